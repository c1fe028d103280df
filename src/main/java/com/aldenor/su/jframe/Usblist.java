/*
 * Shows the signing certificates of the Windows personal certificate store in a read-only table of
 * alias, hexadecimal serial number and expiry date, filled when the table is shown. Save takes the
 * alias of the selected row and writes it into SigningFrame.jTextField3. It then loads that
 * alias's chain and private key into the public static fields and checks that each certificate's
 * authority key identifier matches the subject key identifier of the next one. Cancel, and Save
 * once a row is selected, dispose the window, and the static fields keep their values afterwards.
 */
package com.aldenor.su.jframe;

import java.awt.Dimension;
import java.awt.Font;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import javax.swing.table.DefaultTableModel;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.util.encoders.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.security.mscapi.SunMSCAPI;

// To Display all the details of Digital signature
public class Usblist extends javax.swing.JFrame {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(Usblist.class);
    /**
     * The store is static, so the one loaded while filling the table is the one
     * saveusbActionPerformed reads later. Save relies on the table having been filled first; if
     * loading failed, Save's lookup throws inside its try and is only logged.
     */
    public static KeyStore keyStore;
    public static Certificate chain[];
    public static String value;
    public static X509Certificate infoCertificate;
    public static PrivateKey key;
    /**
     * This is never assigned in this class, so the fourth entry added to columns is null.
     */
    ArrayList al4;

    public Usblist() {

        initComponents();

    }

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        saveusb = new javax.swing.JButton();
        cancelusb = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(153, 153, 255));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Name", "Serial No", "Expiry Date"
                }) {
            // All three columns are read-only. The array has exactly one entry per column, so it
            // must grow with any added column.
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];

            }

        });
        // ancestorAdded fires whenever the table or an ancestor is added to a showing hierarchy or
        // made visible, so each such event appends the rows again.
        jTable1.addAncestorListener(new javax.swing.event.AncestorListener() {
            @Override
            public void ancestorMoved(javax.swing.event.AncestorEvent evt) {
            }

            @Override
            public void ancestorAdded(javax.swing.event.AncestorEvent evt) {
                jTable1AncestorAdded(evt);
            }

            @Override
            public void ancestorRemoved(javax.swing.event.AncestorEvent evt) {
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 349, 100));

        saveusb.setText("Save");
        saveusb.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveusbActionPerformed(evt);
            }
        });
        getContentPane().add(saveusb, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 120, -1, -1));

        cancelusb.setText("Cancel");
        cancelusb.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelusbActionPerformed(evt);
            }
        });
        getContentPane().add(cancelusb, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 120, -1, -1));

        jPanel1.setBackground(new java.awt.Color(204, 204, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, new java.awt.Color(102, 102, 255)));
        jPanel1.setForeground(new java.awt.Color(153, 153, 255));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 350, 150));

        // pack sizes the frame from the absolute constraints before setLocationRelativeTo(null)
        // centres it on screen; centring first would use the unpacked size.
        pack();
        setLocationRelativeTo(null);
    }

    private void jTable1AncestorAdded(javax.swing.event.AncestorEvent evt) {
        // Table initialization
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        jTable1.getTableHeader().setPreferredSize(new Dimension(20, 20));
        jTable1.getTableHeader().setFont(new Font("SansSerif", Font.BOLD, 15));
        // The row sorter lets the view order differ from the model order, which is why Save
        // converts the selected view row back to a model index.
        jTable1.setAutoCreateRowSorter(true);
        jTable1.setModel(model);
        try {
            // Table filling
            keyStore = KeyStore.getInstance("Windows-MY", new SunMSCAPI());
            // Windows-MY is backed by the operating system's store, so there is no stream or
            // password to load from.
            keyStore.load(null, null);
            ArrayList<String> aliases = Collections.list(keyStore.aliases());
            ArrayList names = new ArrayList();
            ArrayList serialNos = new ArrayList();
            ArrayList expiryDates = new ArrayList();
            Iterator<String> itr = aliases.iterator();
            while (itr.hasNext()) {
                String alias = itr.next();
                // getCertificateChain returns null for an alias without a chain, such as a
                // certificate with no private key; it can't sign, so it is not listed.
                chain = keyStore.getCertificateChain(alias);
                if (chain == null) {
                    continue;
                }
                // The first element of the chain is the certificate belonging to the alias, and
                // the rest are its issuers.
                infoCertificate = (X509Certificate) chain[0];
                BigInteger serialnumber = infoCertificate.getSerialNumber();
                // The serial is base 16 with no padding or prefix, so a serial of 255 shows as ff.
                String serialNumbers = serialnumber.toString(16);
                Date expirydate = infoCertificate.getNotAfter();
                names.add(alias);
                serialNos.add(serialNumbers);
                expiryDates.add(expirydate);
            }

            ArrayList columns = new ArrayList();
            columns.add(names);
            columns.add(serialNos);
            columns.add(expiryDates);
            columns.add(al4);
            // columns holds four lists, so row has four slots, and only the first three are
            // filled. Each addRow copies the array into a new row, so reusing row across
            // iterations keeps earlier rows intact.
            Object row[] = new Object[columns.size()];

            for (int i = 0; i < names.size(); i++) {
                row[0] = names.get(i);
                row[1] = serialNos.get(i);
                row[2] = expiryDates.get(i);
                model.addRow(row);

            }
        } catch (Exception e) {
            LOGGER.error("Exception in Usblist Class", e);
        }

    }

    private void saveusbActionPerformed(java.awt.event.ActionEvent evt) {
        // Algorithm to get selected row values and stores into objects
        int column = 0;
        // With no selection this is -1: nothing is saved and the frame stays open.
        int selectRow = jTable1.getSelectedRow();
        if (selectRow < 0) {
            return;
        }
        // Column 0 holds the alias. For example, if the table is sorted so that view row 0 is
        // model row 2, the alias of model row 2 is read.
        value = jTable1.getModel().getValueAt(jTable1.convertRowIndexToModel(selectRow), column).toString();
        System.out.println("Value : " + value);

        SigningFrame.jTextField3.setText(value);
        System.out.println("value Row : : : ; " + value);

        try {
            chain = keyStore.getCertificateChain(value);
            infoCertificate = (X509Certificate) chain[0];
            // Set before the chain check below, so key, chain and infoCertificate stay set even
            // when that check throws.
            key = (PrivateKey) keyStore.getKey(value, null);
            System.out.println("key : " + key);
            int n = chain.length;
            X509Certificate issuer = null;
            X509Certificate Certificate1 = null;
            // Each adjacent pair is compared: a chain of three checks (0,1) and (1,2), and a chain
            // of one certificate runs no check.
            for (int i = 0; i < n - 1; i++) {
                Certificate1 = (X509Certificate) chain[i];
                issuer = (X509Certificate) chain[i + 1];
                // Authority key identifier extension
                byte[] extensionValue = Certificate1.getExtensionValue(Extension.authorityKeyIdentifier.getId());
                // getExtensionValue returns the extension still wrapped in a DER OCTET STRING, so
                // it is unwrapped before parsing. A certificate lacking the extension makes this
                // chain of calls throw, and that failure is logged like any other.
                byte[] octets = DEROctetString.getInstance(extensionValue).getOctets();
                AuthorityKeyIdentifier authorityKeyIdentifier = AuthorityKeyIdentifier.getInstance(octets);
                byte[] keyIdentifier = authorityKeyIdentifier.getKeyIdentifier();
                String keyIdentifierHex = new String(Hex.encode(keyIdentifier));
                System.out.println("authorityKeyId::::: " + keyIdentifierHex);

                // Subject key identifier extension
                byte[] extensionValue1 = issuer.getExtensionValue(Extension.subjectKeyIdentifier.getId());
                byte[] octets1 = DEROctetString.getInstance(extensionValue1).getOctets();
                SubjectKeyIdentifier subjectKeyIdentifier1 = SubjectKeyIdentifier.getInstance(octets1);
                byte[] keyIdentifier1 = subjectKeyIdentifier1.getKeyIdentifier();
                String keyIdentifierHex1 = new String(Hex.encode(keyIdentifier1));
                System.out.println("issuerkeyIdentifierHex::::: " + keyIdentifierHex1);
                // The identifiers are compared as lowercase hex text. A mismatch throws, is caught
                // and logged, and the window still closes.
                if (!keyIdentifierHex.equals(keyIdentifierHex1)) {
                    throw new Exception("Certificates do not chain");
                }
            }
        } catch (Exception e) {
            LOGGER.error("Exception:", e);
        }
        this.dispose();
    }

    private void cancelusbActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();

    }

    /**
     * Uses the Windows look and feel if one is installed and otherwise keeps the default. Each of
     * the four possible failures is logged, and the window is still created on the event dispatch
     * thread.
     */
    public static void main(String args[]) {

        try {

            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Usblist.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Usblist.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Usblist.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Usblist.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                Usblist usblist = new Usblist();
                usblist.setTitle("Select DSC");
                usblist.setVisible(true);
            }
        });
    }

    private javax.swing.JButton cancelusb;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JButton saveusb;

}
