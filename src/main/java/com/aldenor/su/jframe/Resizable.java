package com.aldenor.su.jframe;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

// Holds a component inside a visible border: a drag inside moves it, a drag on an edge or a corner
// resizes it. Its parent must place children by their bounds (a null layout).
public class Resizable extends JComponent {

    // Width of the band along each side where a press grabs that edge.
    private static final int EDGE = 8;
    private boolean left, right, top, bottom;
    private Point startPos;

    public Resizable(Component comp) {
        setLayout(new BorderLayout());
        add(comp);
        setBorder(BorderFactory.createLineBorder(Color.gray, 4));
        MouseAdapter resizeListener = new MouseAdapter() {
            @Override
            public void mouseMoved(MouseEvent me) {
                locate(me.getPoint());
                setCursor(Cursor.getPredefinedCursor(cursorType()));
            }

            @Override
            public void mouseExited(MouseEvent me) {
                setCursor(Cursor.getDefaultCursor());
            }

            @Override
            public void mousePressed(MouseEvent me) {
                locate(me.getPoint());
                startPos = me.getPoint();
            }

            @Override
            public void mouseDragged(MouseEvent me) {
                int dx = me.getX() - startPos.x;
                int dy = me.getY() - startPos.y;
                Rectangle b = getBounds();
                if (!left && !right && !top && !bottom) {
                    b.translate(dx, dy);
                }
                if (left) {
                    b.x += dx;
                    b.width -= dx;
                }
                if (right) {
                    b.width += dx;
                }
                if (top) {
                    b.y += dy;
                    b.height -= dy;
                }
                if (bottom) {
                    b.height += dy;
                }
                if (b.width < 2 * EDGE || b.height < 2 * EDGE) {
                    return;
                }
                setBounds(b);
                // A right or bottom edge moves with the mouse, and so does the grab point inside.
                startPos = new Point(right ? me.getX() : startPos.x, bottom ? me.getY() : startPos.y);
                revalidate();
                getParent().repaint();
            }
        };
        addMouseListener(resizeListener);
        addMouseMotionListener(resizeListener);
    }

    private void locate(Point p) {
        left = p.x < EDGE;
        right = p.x >= getWidth() - EDGE;
        top = p.y < EDGE;
        bottom = p.y >= getHeight() - EDGE;
    }

    private int cursorType() {
        if (top) {
            return left ? Cursor.NW_RESIZE_CURSOR : right ? Cursor.NE_RESIZE_CURSOR : Cursor.N_RESIZE_CURSOR;
        }
        if (bottom) {
            return left ? Cursor.SW_RESIZE_CURSOR : right ? Cursor.SE_RESIZE_CURSOR : Cursor.S_RESIZE_CURSOR;
        }
        return left ? Cursor.W_RESIZE_CURSOR : right ? Cursor.E_RESIZE_CURSOR : Cursor.MOVE_CURSOR;
    }
}
