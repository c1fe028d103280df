/*
 * Checks the signature-position window: the Resizable box inside it, drags on its parent panel,
 * and the static text fields and coordinates the window exposes. Mouse events are built by hand
 * and dispatched straight to a component on the event thread, so no real pointer is used. A press
 * sets the grab point that the following drag measures from.
 */
package com.aldenor.su.jframe;

import static com.aldenor.su.jframe.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ResizableComponentTest {

    private ResizableComponent frame;
    private Resizable box;

    @BeforeEach
    void open() throws Exception {
        frame = new ResizableComponent();
        onEdt(() -> frame.setVisible(true));
        box = find(frame, Resizable.class, r -> true);
    }

    @AfterEach
    void closeWindows() throws Exception {
        disposeAll();
    }

    /**
     * Every event carries button 1 down and a click count of 1, and x and y are in c's own
     * coordinates.
     */
    private static void mouse(Component c, int id, int x, int y) throws Exception {
        onEdt(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
    }

    @Test
    void dragOnThePageShowsItsPoint() throws Exception {
        // The box starts at 50, 50 and is 100 by 100.
        assertEquals(new Rectangle(50, 50, 100, 100), box.getBounds());
        JPanel page = (JPanel) box.getParent();
        assertTrue(ResizableComponent.jTextField1.isShowing());
        mouse(page, MouseEvent.MOUSE_DRAGGED, 220, 310);
        assertEquals("220", ResizableComponent.jTextField1.getText());
        assertEquals("310", ResizableComponent.jTextField2.getText());
        assertEquals(220, ResizableComponent.x);
        assertEquals(310, ResizableComponent.y);
    }

    @Test
    void enterInTheFieldsSetsPositionAndSize() throws Exception {
        onEdt(() -> {
            ResizableComponent.jTextField1.setText("30");
            ResizableComponent.jTextField2.setText("40");
            ResizableComponent.jTextField2.postActionEvent();
            ResizableComponent.square_x.setText("80");
            ResizableComponent.square_y.setText("60");
            ResizableComponent.square_x.postActionEvent();
        });
        assertEquals(30, ResizableComponent.x);
        assertEquals(40, ResizableComponent.y);
        assertEquals(80, ResizableComponent.squ_x);
        assertEquals(60, ResizableComponent.squ_y);
    }

    @Test
    void dragOnAnEdgeResizesAndDragInsideMoves() throws Exception {
        // x 97 lies in the right band (97 >= 100 - 8), and y 50 is clear of the top and bottom
        // bands, so only the right edge is grabbed. Dragging 30 to the right widens the box to
        // 130.
        mouse(box, MouseEvent.MOUSE_PRESSED, 97, 50);
        mouse(box, MouseEvent.MOUSE_DRAGGED, 127, 50);
        assertEquals(new Rectangle(50, 50, 130, 100), box.getBounds());
        // x 3 is in the left band and y 97 in the bottom band (height 100). The left edge moves
        // right by 10, so x becomes 60 and width 120. The bottom edge drops by 20, so height
        // becomes 120.
        mouse(box, MouseEvent.MOUSE_PRESSED, 3, 97);
        mouse(box, MouseEvent.MOUSE_DRAGGED, 13, 117);
        assertEquals(new Rectangle(60, 50, 120, 120), box.getBounds());

        // 60, 60 lies in no band, so the drag of +20, -10 moves the box to 80, 40 without resizing
        // it.
        mouse(box, MouseEvent.MOUSE_PRESSED, 60, 60);
        mouse(box, MouseEvent.MOUSE_DRAGGED, 80, 50);
        assertEquals(new Rectangle(80, 40, 120, 120), box.getBounds());
    }
}
