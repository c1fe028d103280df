/*
 * A Swing window where the user types an activation key in four groups. On Activate, the groups
 * are joined with dashes, and the key and a machine id are AES-encrypted, Base64-encoded and
 * posted to a service. All of this runs in a SwingWorker while a loading dialog is shown. On a
 * "success" reply, the encrypted machine id and the start and expiry dates are written to
 * configFile.config in the working directory, and MenuFrame takes over. Back returns to
 * ModeSelectionPage, and nexttab moves focus between the key fields as each one fills.
 */
package com.aldenor.su.jframe;

import com.aldenor.common.DialogBoxConstant;
import com.aldenor.util.AESEncryption;
import com.aldenor.util.ReadResourceUtil;
import com.aldenor.util.ServiceApiCaller;
import com.aldenor.util.Timeutil;
import com.aldenor.util.customPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.Date;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.json.JSONObject;
import org.slf4j.LoggerFactory;

public class ActivationKeyPage extends javax.swing.JFrame {

    /**
     * The logger is created under MenuFrame's class name, so this window's log lines appear under
     * that logger.
     */
    private static final org.slf4j.Logger LOGGER = LoggerFactory.getLogger(MenuFrame.class);

    /**
     * nexttab must run after initComponents, because it attaches listeners to the password fields
     * that initComponents creates.
     */
    public ActivationKeyPage() {
        initComponents();
        nexttab();
    }

    /**
     * The bytes of this string become the raw AES key for both the activation key and the machine
     * id. AES itself defines only 16, 24 and 32 byte keys.
     */
    static String keyText = "REPLACE_WITH_KEY";
    private javax.swing.JButton back;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    /**
     * Each of the four fields holds one group of the key, in left-to-right order.
     */
    private javax.swing.JPasswordField jPassword1;
    private javax.swing.JPasswordField jPassword2;
    private javax.swing.JPasswordField jPassword3;
    private javax.swing.JPasswordField jPassword4;
    /**
     * The dash labels are not only decoration: their text is placed between the groups in the key
     * string that is sent.
     */
    private JLabel dash1;
    private JLabel dash2;
    private JLabel dash3;

    /**
     * Everything is placed with absolute pixel coordinates. The background image label is added
     * last, and because Swing paints components added earlier on top, it lies behind all the
     * others.
     */
    private void initComponents() {

        jPassword1 = new javax.swing.JPasswordField();
        jPassword2 = new javax.swing.JPasswordField();
        jPassword3 = new javax.swing.JPasswordField();
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        back = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPassword4 = new javax.swing.JPasswordField();
        dash1 = new javax.swing.JLabel();
        dash2 = new javax.swing.JLabel();
        dash3 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();

        // Closing this window disposes only this frame; it does not end the program by itself.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        getContentPane().add(jPassword1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 60, 55, 30));
        // Each key field gets its own JTextFieldLimit document, constructed with 4, which matches
        // the length that nexttab checks before moving focus.
        jPassword1.setDocument(new JTextFieldLimit(4));
        getContentPane().add(jPassword2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 60, 55, 30));
        jPassword2.setDocument(new JTextFieldLimit(4));
        getContentPane().add(jPassword3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 60, 55, 30));
        jPassword3.setDocument(new JTextFieldLimit(4));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 26, 86));
        jLabel2.setText("Activation Key :");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 59, -1, 30));

        jButton1.setBackground(new java.awt.Color(204, 204, 255));
        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton1.setForeground(new java.awt.Color(0, 26, 86));
        jButton1.setText("Activate");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 120, 90, 30));

        back.setBackground(new java.awt.Color(204, 204, 255));
        back.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        back.setForeground(new java.awt.Color(0, 26, 86));
        back.setText("Back");
        back.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                backActionPerformed(evt);
            }
        });
        getContentPane().add(back, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 120, 90, 30));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 26, 86));
        jLabel1.setText("www.product-site.example");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 262, 100, 30));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 26, 86));
        jLabel4.setText("Version 1.0");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 275, 74, 20));
        // The fourth field is added after the labels, but it gets the same style of document as
        // the other three.
        getContentPane().add(jPassword4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 60, 55, 30));
        jPassword4.setDocument(new JTextFieldLimit(4));

        dash1.setText("-");
        getContentPane().add(dash1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 70, 30, 10));
        dash2.setText("-");
        getContentPane().add(dash2, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 64, 10, 30));
        dash3.setText("-");
        getContentPane().add(dash3, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 64, 20, 30));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        // The image must be at the classpath root; otherwise getResource returns null and building
        // the icon fails.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/activate.jpg"))); // NOI18N
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 430, 310));

        // pack must come before setLocationRelativeTo(null), so that the window is centered using
        // its final size.
        setPreferredSize(new java.awt.Dimension(445, 325));
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Builds the key string from the four fields and starts a worker that does the encryption, the
     * service call and the config write. It then shows the loading dialog and waits for the
     * worker's result.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        // The key object is rebuilt from keyText on every click and is captured by the worker
        // below.
        SecretKey key1 = new SecretKeySpec(keyText.getBytes(), "AES");
        char[] pass1 = jPassword1.getPassword();
        char[] pass2 = jPassword2.getPassword();
        char[] pass3 = jPassword3.getPassword();
        char[] pass4 = jPassword4.getPassword();

        String password1 = String.valueOf(pass1);
        String password2 = String.valueOf(pass2);
        String password3 = String.valueOf(pass3);
        String password4 = String.valueOf(pass4);

        // For example, the groups "ABCD", "EFGH", "IJKL" and "MNOP" become "ABCD-EFGH-IJKL-MNOP",
        // which is 19 characters. With all fields empty, the string is just "---".
        final String pass = password1 + dash1.getText() + password2 + dash2.getText() + password3 + dash3.getText() + password4;

        LOGGER.info("pass: : : :; length " + pass.length());
        // The loader dialog is owned by this frame and is disposed in done(), whatever the
        // outcome.
        JDialog loading = new customPanel().getLoader(this);
        LOGGER.info("loading : : " + loading);
        // doInBackground runs off the event thread, so the network and file work do not freeze
        // painting.
        SwingWorker<String, Void> worker = new SwingWorker<String, Void>() {
            @Override
            protected String doInBackground() throws InterruptedException {
                LOGGER.info("Thread : : ");
                try {
                    // The ciphertext is Base64-encoded so that it can travel as text. It is then
                    // URL-encoded, because Base64 uses '+', '/' and '=', which have meaning in
                    // form data.
                    byte[] passwordencrypt = AESEncryption.encryptText(pass, key1);
                    String encodeedpasswordencrypt = Base64.getEncoder().encodeToString(passwordencrypt);
                    LOGGER.info("encodeedpasswordencrypt : length " + encodeedpasswordencrypt.length());

                    Date netTime = Timeutil.getNetTime();
                    if (netTime == null) {
                        LOGGER.info("netTime  : : ; " + netTime);
                    }

                    // The machine id is encrypted with the same key and encoded the same way as
                    // the activation key.
                    String mac = MacAddress.getSystemUniueID();
                    LOGGER.info("Mac Address : : ; " + mac);
                    byte[] encryptMac = AESEncryption.encryptText(mac, key1);
                    LOGGER.info("encryptMac: : : :;" + encryptMac);
                    String systemMacAdd = Base64.getEncoder().encodeToString(encryptMac);
                    LOGGER.info("systemMacAdd: : : :;" + systemMacAdd);

                    String productname = "PDF Signer";

                    String postParameters = "pdfSignerkey=" + URLEncoder.encode(encodeedpasswordencrypt, "UTF-8") + "&macaddress="
                            + URLEncoder.encode(systemMacAdd, "UTF-8") + "&productname=" + productname;
                    LOGGER.info("postParameters : : : macaddress=" + systemMacAdd + "&productname=" + productname);
                    ServiceApiCaller apiCaller = new ServiceApiCaller();
                    // setBaseUrl is static, so the base URL is set on the class from the property
                    // before callSerivce runs on the instance.
                    ServiceApiCaller.setBaseUrl(ReadResourceUtil.getPropertyValue("service.base.url.prod"));

                    String response = apiCaller.callSerivce("pdfsigneractivatekeycheck", postParameters);
                    LOGGER.info("response:" + response);

                    // The "status" value picks the branch. On "error1", the message is read from
                    // "errorval"; on any other status, it is read from "errorva". A missing key
                    // makes org.json throw, and the catch below only logs it.
                    JSONObject json = new JSONObject(response);
                    if (json.get("status").equals("success")) {
                        // Both dates are stored exactly as the server returns them; nothing here
                        // parses or checks them.
                        String startDate = json.getString("startDate");
                        String expireval = json.getString("expDate");
                        LOGGER.info("Validity: : : : : :" + expireval);

                        // Encrypted machine id and validity period, stored for later license checks
                        String data = systemMacAdd + "," + startDate + "," + expireval;

                        // Both directory values are only logged; only user.dir is used to build
                        // the file path.
                        String current = new java.io.File(".").getCanonicalPath();
                        LOGGER.info("Current dir:" + current);
                        String currentDir = System.getProperty("user.dir");
                        LOGGER.info("currentDir: : : :;" + currentDir);
                        // Base64 output never contains a comma, so the three comma-joined values
                        // stay separable.
                        java.io.File configFile = new java.io.File(currentDir + "\\configFile.config");
                        LOGGER.info("configFile Path : : : :;" + configFile);

                        // FileOutputStream truncates an existing file, so each successful
                        // activation replaces the previous data.
                        FileOutputStream out = new FileOutputStream(configFile);
                        out.write(data.getBytes());
                        out.close();

                        // showMessageDialog blocks until the user dismisses it. So the menu frame
                        // is built first, getactivat runs after the message closes, and only then
                        // is this window disposed.
                        MenuFrame menuframe = new MenuFrame();
                        JOptionPane.showMessageDialog(null, "Product Activated!");
                        menuframe.getactivat();
                        // Inside the anonymous worker, ActivationKeyPage.this refers to the
                        // enclosing frame rather than the worker.
                        ActivationKeyPage.this.dispose();
                    } else if (json.get("status").equals("error1")) {
                        String errorval = json.getString("errorval");
                        JOptionPane.showMessageDialog(null, errorval);
                    } else {
                        String errorva = json.getString("errorva");
                        JOptionPane.showMessageDialog(null, errorva);
                    }
                } catch (Exception ex) {
                    // Network, JSON and file errors all end here: they are logged, no message is
                    // shown, the window stays open, and "done" is still returned.
                    LOGGER.error("Activation password Exception!: : ", ex);
                }
                return "done";
            }

            @Override
            protected void done() {
                LOGGER.info("done : : ");
                loading.dispose();
            }
        };
        // The worker is started before the loader is shown, so the work proceeds even if
        // setVisible blocks.
        worker.execute();
        LOGGER.info("image start: : ");
        loading.setVisible(true);
        try {
            // get() waits for doInBackground and returns "done". The second call returns the same
            // stored result without running the work again.
            LOGGER.info("worker try : : " + worker.get());
            worker.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the mode selection window with the shared title constant, then disposes this frame.
     */
    private void backActionPerformed(ActionEvent evt) {
        ModeSelectionPage modeSelection = new ModeSelectionPage();
        modeSelection.setTitle(DialogBoxConstant.COMPENYNAME);
        modeSelection.setVisible(true);
        this.dispose();
    }

    /**
     * On each key release, a field that holds exactly 4 characters passes focus to the next one.
     * For example, typing the fourth character in field one moves the caret to field two. The
     * fourth field has no listener, and each extra call to this method would add duplicate
     * listeners.
     */
    public void nexttab() {
        jPassword1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                char[] value = jPassword1.getPassword();
                if (value.length == 4) {
                    jPassword2.requestFocus();
                }
            }
        });
        jPassword2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                char[] value = jPassword2.getPassword();
                if (value.length == 4) {
                    jPassword3.requestFocus();
                }
            }
        });
        jPassword3.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                char[] value = jPassword3.getPassword();
                if (value.length == 4) {
                    jPassword4.requestFocus();
                }
            }
        });
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel; if it is not available, stay with the
         * default look and feel.
         */
        try {
            // Only the first installed look-and-feel named Nimbus is applied. If it is missing, or
            // setting it fails, the error is logged and the default stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(ActivationKeyPage.class.getName()).log(java.util.logging.Level.SEVERE,
                    null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ActivationKeyPage.class.getName()).log(java.util.logging.Level.SEVERE,
                    null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ActivationKeyPage.class.getName()).log(java.util.logging.Level.SEVERE,
                    null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ActivationKeyPage.class.getName()).log(java.util.logging.Level.SEVERE,
                    null, ex);
        }

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread through invokeLater, as Swing
                // requires.
                new ActivationKeyPage().setVisible(true);
            }
        });
    }
}
