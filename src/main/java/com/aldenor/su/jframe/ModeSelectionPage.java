/*
 * Offers two buttons, and each opens one activation window titled with the product name. The
 * chosen window is shown before this chooser disposes of itself, so a window stays on screen
 * during the switch. The two paths share no state. Closing the chooser releases only this window;
 * it does not exit the program.
 */
package com.aldenor.su.jframe;

import com.aldenor.common.DialogBoxConstant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Choice between online activation (ActivationKeyPage) and offline activation (OfflineProcessPage)
public class ModeSelectionPage extends javax.swing.JFrame {

    private javax.swing.JLabel jLabel1;
    private javax.swing.JButton online;
    private javax.swing.JButton offline;

    public ModeSelectionPage() {
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        online = new javax.swing.JButton();
        offline = new javax.swing.JButton();

        // DISPOSE_ON_CLOSE releases the chooser without stopping the JVM; the activation pages'
        // Back buttons open a fresh one, as ActivationTest checks.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 26, 86));
        jLabel1.setText("Select Activation Mode :");
        // A width of -1 lets AbsoluteLayout use the label's preferred width.
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, -1, 30));

        online.setBackground(new java.awt.Color(204, 204, 255));
        online.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        online.setForeground(new java.awt.Color(0, 26, 86));
        online.setText("Online Activation");
        online.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onlineActionPerformed(evt);
            }
        });
        // Both buttons are 160 wide at y 80, one at x 20 and one at x 200, which leaves a 20-pixel
        // gap between them.
        getContentPane().add(online, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 160, 30));

        offline.setBackground(new java.awt.Color(204, 204, 255));
        offline.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        offline.setForeground(new java.awt.Color(0, 26, 86));
        offline.setText("Offline Activation");
        offline.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                offlineActionPerformed(evt);
            }
        });
        getContentPane().add(offline, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 80, 160, 30));

        setPreferredSize(new java.awt.Dimension(395, 180));
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The key page is shown first and the chooser disposed second. After dispose the chooser is no
     * longer displayable, which ActivationTest asserts for the offline path.
     */
    private void onlineActionPerformed(ActionEvent evt) {
        ActivationKeyPage activationKeyPage = new ActivationKeyPage();
        activationKeyPage.setTitle(DialogBoxConstant.COMPENYNAME);
        activationKeyPage.setVisible(true);
        this.dispose();
    }

    /**
     * Same order as the online path, with the offline request page instead.
     */
    private void offlineActionPerformed(ActionEvent evt) {
        OfflineProcessPage offlineProcessPage = new OfflineProcessPage();
        offlineProcessPage.setTitle(DialogBoxConstant.COMPENYNAME);
        offlineProcessPage.setVisible(true);
        this.dispose();
    }
}
