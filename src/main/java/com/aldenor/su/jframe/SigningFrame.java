package com.aldenor.su.jframe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// The signing window: the chosen DSC's name, and the button that opens the DSC list (Usblist).
public class SigningFrame extends javax.swing.JFrame {

    /**
     * Static, and made with the class, so that Usblist's Save can fill it when Usblist runs alone.
     */
    public static javax.swing.JTextField jTextField3 = new javax.swing.JTextField();
    private javax.swing.JLabel jLabel1;
    private javax.swing.JButton selectDsc;

    public SigningFrame() {
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        selectDsc = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 26, 86));
        jLabel1.setText("DSC :");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 30));

        jTextField3.setEditable(false);
        getContentPane().add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 20, 200, 30));

        selectDsc.setBackground(new java.awt.Color(204, 204, 255));
        selectDsc.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        selectDsc.setForeground(new java.awt.Color(0, 26, 86));
        selectDsc.setText("Select DSC");
        selectDsc.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Usblist usblist = new Usblist();
                usblist.setTitle("Select DSC");
                usblist.setVisible(true);
            }
        });
        getContentPane().add(selectDsc, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 20, 110, 30));

        // Sized without pack(), so that a frame that is never shown holds no window open.
        setSize(410, 110);
        setLocationRelativeTo(null);
    }
}
