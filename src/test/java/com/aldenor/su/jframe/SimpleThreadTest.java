/*
 * Runs SimpleThread directly, on real PDFs made with iText and on a plain text file named .pdf.
 * Each run gets a source file and an output folder. For a valid PDF, the output folder must then
 * hold a file of the same name with identical bytes. For the text file, a line naming the path
 * must appear on standard error.
 */
package com.aldenor.su.jframe;

import static org.junit.jupiter.api.Assertions.*;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SimpleThreadTest {

    @AfterEach
    void closeWindows() throws Exception {
        SwingSupport.disposeAll();
    }

    /**
     * Writes a PDF with one paragraph per page, for the given number of pages, and returns its
     * path.
     */
    private static Path pdf(Path dir, String name, int pages) throws Exception {
        Path file = dir.resolve(name);
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file.toFile()));
        document.open();
        for (int i = 1; i <= pages; i++) {
            document.add(new Paragraph("page " + i));
            document.newPage();
        }
        document.close();
        return file;
    }

    @Test
    void eachPdfGetsItsSameNamedOutput(@TempDir Path dir) throws Exception {
        Path in = Files.createDirectory(dir.resolve("in"));
        Path out = Files.createDirectory(dir.resolve("out"));
        for (Path source : new Path[]{pdf(in, "one.pdf", 1), pdf(in, "three.pdf", 3)}) {
            // run is called on the test thread rather than started as a thread, so the output is
            // complete before the assertion reads it.
            new SimpleThread().run(source.toString(), out.toString());
            assertArrayEquals(Files.readAllBytes(source), Files.readAllBytes(out.resolve(source.getFileName())));
        }
    }

    @Test
    void aFileThatIsNotAPdfIsLogged(@TempDir Path dir) throws Exception {
        Path source = Files.writeString(dir.resolve("notes.pdf"), "not a pdf");
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // System.err is swapped for a buffer and restored in finally even if run throws, so later
        // tests keep the real stream.
        System.setErr(new PrintStream(logged, true));
        try {
            new SimpleThread().run(source.toString(), dir.toString());
        } finally {
            System.setErr(err);
        }
        // The captured text also serves as the failure message.
        assertTrue(logged.toString().contains("Could not process " + source), logged.toString());
    }
}
