/*
 * Shows a small window of three buttons laid out at fixed positions. Each click builds and shows a
 * new window of the product: the signing window, the page-level configuration window (with
 * updatefile called on it), or the signature-position window. The constructor only lays the
 * buttons out and leaves the frame hidden. getactivat gives the frame its title and shows it.
 */
package com.aldenor.su.jframe;

import com.aldenor.common.DialogBoxConstant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// The product's window once it is activated: it opens the product's windows.
public class MenuFrame extends javax.swing.JFrame {

    private javax.swing.JButton signing;
    private javax.swing.JButton pageLeval;
    private javax.swing.JButton signaturePosition;

    public MenuFrame() {
        initComponents();
    }

    private void initComponents() {

        signing = new javax.swing.JButton();
        pageLeval = new javax.swing.JButton();
        signaturePosition = new javax.swing.JButton();

        // EXIT_ON_CLOSE: closing this menu stops the JVM, and with it any window the menu has
        // opened.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // AbsoluteLayout places each child at the x, y, width and height in its
        // AbsoluteConstraints, so the three buttons sit 40 pixels apart, at y 20, 60 and 100.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        signing.setBackground(new java.awt.Color(204, 204, 255));
        signing.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        signing.setForeground(new java.awt.Color(0, 26, 86));
        signing.setText("Sign PDF");
        signing.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Each click makes a new SigningFrame, so repeated clicks open separate windows
                // that all share SigningFrame's static DSC text field.
                SigningFrame signingFrame = new SigningFrame();
                signingFrame.setTitle(DialogBoxConstant.COMPENYNAME);
                signingFrame.setVisible(true);
            }
        });
        getContentPane().add(signing, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 220, 30));

        pageLeval.setBackground(new java.awt.Color(204, 204, 255));
        pageLeval.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        pageLeval.setForeground(new java.awt.Color(0, 26, 86));
        pageLeval.setText("Page Level Configuration");
        pageLeval.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PageLevalConfig levalConfig = new PageLevalConfig();
                levalConfig.setTitle("Page Leval");
                levalConfig.setVisible(true);
                // updatefile is called after setVisible, on a window that is already showing;
                // PageLevalConfigTest reopens a saved configuration with the same pair of calls.
                levalConfig.updatefile();
            }
        });
        getContentPane().add(pageLeval, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 220, 30));

        signaturePosition.setBackground(new java.awt.Color(204, 204, 255));
        signaturePosition.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        signaturePosition.setForeground(new java.awt.Color(0, 26, 86));
        signaturePosition.setText("Signature Position");
        signaturePosition.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // No title is set for this window here.
                new ResizableComponent().setVisible(true);
            }
        });
        getContentPane().add(signaturePosition, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 220, 30));

        // With the preferred size set, pack() makes a 275 by 185 frame, and
        // setLocationRelativeTo(null) centres it on the screen.
        setPreferredSize(new java.awt.Dimension(275, 185));
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The constructor alone leaves the frame invisible; this titles it with the product name and
     * shows it.
     */
    public void getactivat() {
        setTitle(DialogBoxConstant.COMPENYNAME);
        setVisible(true);
    }
}
