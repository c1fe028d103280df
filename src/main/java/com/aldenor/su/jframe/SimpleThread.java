/*
 * Copies one PDF into a destination folder after checking that iText can parse it. The source is
 * read whole into memory and handed to PdfReader, and then the same bytes are written out under
 * the source file name. Any failure, whether a missing file, a parse error or a write error, is
 * logged with the source path, and nothing is thrown to the caller.
 */
package com.aldenor.su.jframe;

import com.lowagie.text.pdf.PdfReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;

import javafx.scene.layout.BorderPane;

import javax.swing.JPanel;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleThread extends Thread {

    private static final Logger LOGGER = LoggerFactory.getLogger(SimpleThread. class);
    static int i = 0;
    File targetFile;
    BufferedImage targetImg;
    private static final String basePath = null;
    File serPdfFile;
    private BorderPane borderPane;

    File[] filelist;
    String imageFilePath = "";
    String st;
    JTable jTable;
    private JPanel j;
    int x, y;
    char[] passw1;
    KeyStore ks1;
    String filename;

    /**
     * This is an overload with two parameters, so Thread.start() does not call it; it runs on
     * whichever thread calls it directly.
     */
    public void run(String filepath, String pdfDestFile) {
        try {
            File pdfSrcFile = new File(filepath);
            filename = pdfSrcFile.getName();

            FileInputStream pdfSrcStream = new FileInputStream(pdfSrcFile);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] data = new byte[100];
            int nRead;
            while ((nRead = pdfSrcStream.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }
            pdfSrcStream.close();
            buffer.flush();
            byte[] pdfBytes = buffer.toByteArray();
            // Parsing happens before the output stream opens, so a file that PdfReader rejects
            // never creates or overwrites a file in the destination.
            PdfReader pdftemp = new PdfReader(pdfBytes);
            // The output keeps the source file name inside the destination folder; an existing
            // file of that name is replaced by the PDF read above.
            try (FileOutputStream fosharddisk = new FileOutputStream(pdfDestFile+File.separator+filename)) {
                int total = pdftemp.getNumberOfPages();

                // Any page count of 1 or more gives 1. A zero-page document throws
                // ArithmeticException, which is caught and logged below.
                int first = total / total;
                SigningFrame sig = new SigningFrame();
                // The bytes written are the ones read from disk, not anything produced by pdftemp.
                fosharddisk.write(pdfBytes);
            }

        } catch (Exception e) {
            LOGGER.error("Could not process " + filepath, e);
        }

    }

}
