/*
 * Shows the Usblist window, polls its JTable until rows appear, and checks the listed DSCs and
 * what Save leaves behind in static state: SigningFrame.jTextField3, Usblist.key and
 * Usblist.chain. One test points the store at a temporary PKCS12 file through the mscapi.store
 * system property and clears the property afterwards. Windows are disposed after each test.
 */
package com.aldenor.su.jframe;

import static com.aldenor.su.jframe.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UsblistTest {

    @AfterEach
    void closeWindows() throws Exception {
        disposeAll();
    }

    /** Shows the list and waits for the rows, which are read from the store once the table shows. */
    private static JTable shownTable(Usblist usblist) throws Exception {
        onEdt(() -> usblist.setVisible(true));
        JTable table = find(usblist, JTable.class, t -> true);
        // Polls at most 200 times 50 ms, about ten seconds, and stops at the first row; if none
        // arrive, the empty table is returned and the row-count assertions fail instead of
        // hanging.
        for (int i = 0; i < 200 && table.getRowCount() == 0; i++) {
            Thread.sleep(50);
        }
        onEdt(() -> { });
        return table;
    }

    @Test
    void aCertificateWithoutKeyIsLeftOutAndTheDscsStayListed(@TempDir Path dir) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/windows-my.p12")) {
            store.load(in, password);
        }
        // Adds an entry that holds only the self signed signer's certificate, without its key, so
        // the store has two key entries plus one that the list must leave out.
        store.setCertificateEntry("trusted only", store.getCertificate("self signed signer"));
        Path file = dir.resolve("mixed.p12");
        try (OutputStream out = new FileOutputStream(file.toFile())) {
            store.store(out, password);
        }
        System.setProperty("mscapi.store", file.toString());
        try {
            assertEquals(2, shownTable(new Usblist()).getRowCount());
        } finally {
            System.clearProperty("mscapi.store");
        }
    }

    @Test
    void listsTheStoresDscsAndSaveHandsOnTheChosenOne() throws Exception {
        Usblist usblist = new Usblist();
        JTable table = shownTable(usblist);
        assertEquals(2, table.getRowCount());
        int row = -1;
        for (int i = 0; i < 2; i++) {
            // Column 1 must be lowercase hex and column 2 a Date, while column 0 is used to find
            // the demo signer's row.
            assertTrue(String.valueOf(table.getValueAt(i, 1)).matches("[0-9a-f]+"));
            assertInstanceOf(Date.class, table.getValueAt(i, 2));
            if ("demo signer".equals(table.getValueAt(i, 0))) {
                row = i;
            }
        }
        assertTrue(row >= 0);

        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // Stderr is captured during Save so the chaining warning can be checked for.
        System.setErr(new PrintStream(logged, true));
        try {
            int selected = row;
            onEdt(() -> table.setRowSelectionInterval(selected, selected));
            click(usblist, "Save");
        } finally {
            System.setErr(err);
        }
        assertEquals("demo signer", SigningFrame.jTextField3.getText());
        assertNotNull(Usblist.key);
        assertEquals(2, Usblist.chain.length);
        // The chain must run leaf first: the first certificate's issuer equals the second's
        // subject.
        assertEquals(((X509Certificate) Usblist.chain[0]).getIssuerX500Principal(),
                ((X509Certificate) Usblist.chain[1]).getSubjectX500Principal());
        assertFalse(logged.toString().contains("Certificates do not chain"), logged.toString());
        assertFalse(usblist.isDisplayable());
    }
}
