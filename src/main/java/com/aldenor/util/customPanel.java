/*
 * Builds a borderless modal dialog that shows /spin_1.gif over the given Frame as a busy
 * indicator, and prints the owner, dialog and panel to standard output along the way. As with any
 * modal dialog, showing it blocks the caller until code hides or disposes it.
 */
package com.aldenor.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class customPanel {

    public JDialog getLoader(Frame owner) {

    System.out.println("owner owner : : " + owner);
    JDialog loading = new JDialog(owner);
    JPanel p1 = new JPanel();
    p1.setBackground(new Color(0, 0, 0, 0));
    // Setting null replaces the transparent colour set on the line before, so the panel takes its
    // background from its parent.
    p1.setBackground(null);
    p1.add(new JLabel(new ImageIcon(getClass().getResource("/spin_1.gif"))), BorderLayout.CENTER);
    loading.setUndecorated(true);
    loading.getContentPane().add(p1);
    loading.pack();
    System.out.println("owner loading : : " + loading);
    loading.setLocationRelativeTo(owner);
    loading.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    loading.setModal(true);
    System.out.println("owner p1 : : " + p1);
    return loading;
    }

}
