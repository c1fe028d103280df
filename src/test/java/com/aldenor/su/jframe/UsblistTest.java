package com.aldenor.su.jframe;

import static com.aldenor.su.jframe.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UsblistTest {

    @AfterEach
    void closeWindows() throws Exception {
        disposeAll();
    }

    @Test
    void listsTheStoresDscsAndSaveHandsOnTheChosenOne() throws Exception {
        Usblist usblist = new Usblist();
        onEdt(() -> usblist.setVisible(true));
        JTable table = find(usblist, JTable.class, t -> true);
        // The rows are read from the store once the table shows.
        for (int i = 0; i < 200 && table.getRowCount() == 0; i++) {
            Thread.sleep(50);
        }
        onEdt(() -> { });
        assertEquals(2, table.getRowCount());
        int row = -1;
        for (int i = 0; i < 2; i++) {
            assertTrue(String.valueOf(table.getValueAt(i, 1)).matches("[0-9a-f]+"));
            assertInstanceOf(Date.class, table.getValueAt(i, 2));
            if ("demo signer".equals(table.getValueAt(i, 0))) {
                row = i;
            }
        }
        assertTrue(row >= 0);

        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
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
        assertEquals(((X509Certificate) Usblist.chain[0]).getIssuerX500Principal(),
                ((X509Certificate) Usblist.chain[1]).getSubjectX500Principal());
        assertFalse(logged.toString().contains("Certificates do not chain"), logged.toString());
        assertFalse(usblist.isDisplayable());
    }
}
