/*
 * Builds a borderless modal dialog that shows only the /spin_2.gif animation on white, centred
 * over its owner, as a busy indicator. The two overloads differ only in how the owner is found:
 * the Frame itself, or the window holding an applet. Being modal, setVisible(true) blocks the
 * caller, and the close button does nothing, so code must hide or dispose it.
 */
package com.aldenor.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class LoaderUtil {

    public JDialog getLoader(Frame owner) {

        JDialog loading = new JDialog(owner);
        JPanel p1 = new JPanel(new BorderLayout());
        p1.setBackground(Color.WHITE);
        p1.add(new JLabel(new ImageIcon(getClass().getResource("/spin_2.gif"))), BorderLayout.CENTER);
        loading.setUndecorated(true);
        loading.getContentPane().add(p1);
        loading.pack();
        loading.setLocationRelativeTo(owner);
        loading.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        loading.setModal(true);
        return loading;

    }
    
    public JDialog getLoader(JApplet owner) {

        // windowForComponent returns null if the applet is not yet inside a window, which gives an
        // ownerless dialog.
        JDialog loading = new JDialog(SwingUtilities.windowForComponent(owner));
        JPanel p1 = new JPanel(new BorderLayout());
        p1.setBackground(Color.WHITE);
        p1.add(new JLabel(new ImageIcon(getClass().getResource("/spin_2.gif"))), BorderLayout.CENTER);
        loading.setUndecorated(true);
        loading.getContentPane().add(p1);
        loading.pack();
        loading.setLocationRelativeTo(owner);
        loading.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        loading.setModal(true);
        return loading;

    }

}
