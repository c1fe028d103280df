/*
 * Drives the activation windows and the menu through their real Swing components. A local HTTPS
 * licence stub is started once on port 18443 for the whole class. Each test opens its page on the
 * event thread, fills fields or clicks buttons by their text through SwingSupport, and reads the
 * result from a message dialog or from the next window shown. Every window is disposed after each
 * test. The offline test decrypts the written request file with the page's own key to check its
 * contents.
 */
package com.aldenor.su.jframe;

import static com.aldenor.su.jframe.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.aldenor.common.DialogBoxConstant;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JFileChooser;
import javax.swing.JPasswordField;

import licenseserver.LicenseAppV2Stub;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ActivationTest {

    private static HttpsServer server;

    @BeforeAll
    static void startLicenceServer() throws Exception {
        // Port 18443 must be free when the class starts, and the stub serves every test in the
        // class.
        server = LicenseAppV2Stub.start(18443);
    }

    @AfterAll
    static void stopLicenceServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    @AfterEach
    void closeWindows() throws Exception {
        disposeAll();
    }

    /**
     * Shows the page on the event thread and returns it, so a test can build and open a page in
     * one expression.
     */
    private static <T extends javax.swing.JFrame> T open(T page) throws Exception {
        onEdt(() -> page.setVisible(true));
        return page;
    }

    /** Types the text key by key into the fields in order, as the user does. */
    private static void typeKey(javax.swing.JFrame page, String key) throws Exception {
        onEdt(() -> {
            // Each dash-separated part goes into the first password field that is still empty, in
            // tree order. ABCD-EFGH therefore fills the first two fields, and a shorter key leaves
            // the later fields empty.
            for (String part : key.split("-")) {
                JPasswordField field = find(page, JPasswordField.class, f -> f.getPassword().length == 0);
                for (char c : part.toCharArray()) {
                    // replaceSelection goes through the field's document one character at a time,
                    // so a length limit on that document drops any surplus characters.
                    field.replaceSelection(String.valueOf(c));
                }
            }
        });
    }

    @Test
    void onlineActivationShowsTheLicenceServersRefusal() throws Exception {
        ActivationKeyPage page = open(new ActivationKeyPage());
        typeKey(page, "ABCD-EFGH-IJKL-MNOP");
        clickLater(page, "Activate");
        // The stub's refusal text appears as a message, and no config file is written into the
        // working directory.
        assertEquals("Invalid activation key for PDF Signer", awaitMessage());
        assertFalse(new File(System.getProperty("user.dir") + "\\configFile.config").exists());
    }

    @Test
    void offlineRequestFileHoldsTheEncryptedKeyAndMac(@TempDir Path dir) throws Exception {
        OfflineProcessPage page = open(new OfflineProcessPage());
        typeKey(page, "ABCD-EFGH-IJKL-MNOP");
        clickLater(page, "Generate Licence Request File");
        // clickLater leaves the modal chooser open without blocking the test. The chooser is found
        // as the first showing dialog that contains a JFileChooser.
        JFileChooser chooser = find(awaitWindow(javax.swing.JDialog.class,
                d -> find(d, JFileChooser.class, c -> true) != null), JFileChooser.class, c -> true);
        File folder = dir.resolve("requests").toFile();
        assertTrue(folder.mkdir());
        onEdt(() -> {
            chooser.setSelectedFile(folder);
            chooser.approveSelection();
        });
        // The message names the chosen folder as the save location.
        assertTrue(awaitMessage().startsWith("File Saved Successfully At Location ::" + folder));

        // The file holds two comma-separated Base64 values: the encrypted key, then the encrypted
        // MAC text. Both decrypt with AES under the bytes of OfflineProcessPage.keyText.
        String[] values = Files.readString(dir.resolve("requests\\LicenceRequest.config.txt")).split(",");
        assertEquals(2, values.length);
        Cipher aes = Cipher.getInstance("AES");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(OfflineProcessPage.keyText.getBytes(), "AES"));
        assertEquals("ABCD-EFGH-IJKL-MNOP", new String(aes.doFinal(Base64.getDecoder().decode(values[0]))));
        assertEquals(MacAddress.getSystemUniueID(),
                new String(aes.doFinal(Base64.getDecoder().decode(values[1]))));
    }

    @Test
    void offlineRequestWithAnEmptyKeyFieldAsksForTheKey() throws Exception {
        OfflineProcessPage page = open(new OfflineProcessPage());
        // Only three of the four fields are filled, so the page refuses with a prompt; trim
        // tolerates spaces around the message.
        typeKey(page, "ABCD-EFGH-IJKL");
        clickLater(page, "Generate Licence Request File");
        assertEquals("Please Enter Activation Key", awaitMessage().trim());
    }

    @Test
    void keyFieldKeepsFourOfFiveTypedCharacters() throws Exception {
        ActivationKeyPage page = open(new ActivationKeyPage());
        // Five characters go into the first field, but only ABCD remain because the fifth is
        // refused.
        typeKey(page, "ABCDE");
        JPasswordField first = field(page, "jPassword1");
        assertEquals("ABCD", new String(first.getPassword()));
    }

    @Test
    void fullKeyFieldHandsTheFocusOnWhileTyping() throws Exception {
        ActivationKeyPage page = open(new ActivationKeyPage());
        JPasswordField first = field(page, "jPassword1");
        // Unlike typeKey, Robot sends real key events through the focus system, so the move to the
        // next field once one is full can be observed.
        Point at = first.getLocationOnScreen();
        Robot robot = new Robot();
        robot.setAutoDelay(30);
        robot.mouseMove(at.x + 5, at.y + 5);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        for (char key : "ABCDEFGH".toCharArray()) {
            robot.keyPress(key);
            robot.keyRelease(key);
        }
        robot.waitForIdle();
        // Robot letter keys without shift type lower case, hence abcd; the fifth key lands in the
        // second field, giving efgh.
        assertEquals("abcd", new String(first.getPassword()));
        assertEquals("efgh", new String(((JPasswordField) field(page, "jPassword2")).getPassword()));
    }

    @Test
    void backOpensTheModeChoiceAndEachChoiceOpensItsPage() throws Exception {
        click(open(new ActivationKeyPage()), "Back");
        ModeSelectionPage mode = awaitWindow(ModeSelectionPage.class);
        assertEquals(DialogBoxConstant.COMPENYNAME, mode.getTitle());

        click(mode, "Offline Activation");
        OfflineProcessPage offline = awaitWindow(OfflineProcessPage.class);
        assertEquals(DialogBoxConstant.COMPENYNAME, offline.getTitle());
        // Choosing a mode disposes the chooser after opening the chosen page.
        assertFalse(mode.isDisplayable());

        click(offline, "Back");
        click(awaitWindow(ModeSelectionPage.class), "Online Activation");
        assertEquals(DialogBoxConstant.COMPENYNAME, awaitWindow(ActivationKeyPage.class).getTitle());
    }

    @Test
    void activatedMenuOpensTheProductsWindows() throws Exception {
        MenuFrame menu = new MenuFrame();
        // getactivat shows the frame, so it is run on the event thread.
        onEdt(menu::getactivat);
        assertTrue(menu.isShowing());
        assertEquals(DialogBoxConstant.COMPENYNAME, menu.getTitle());

        click(menu, "Sign PDF");
        click(awaitWindow(SigningFrame.class), "Select DSC");
        assertEquals("Select DSC", awaitWindow(Usblist.class).getTitle());
        click(menu, "Page Level Configuration");
        assertEquals("Page Leval", awaitWindow(PageLevalConfig.class).getTitle());
        click(menu, "Signature Position");
        // Only the appearance of the signature-position window is checked, since the menu sets no
        // title on it.
        awaitWindow(ResizableComponent.class);
    }
}
