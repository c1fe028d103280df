/*
 * Checks two utilities: ExcelApicall.readSheet, by writing a small .xls workbook to a fixed path
 * and inspecting what it prints to stdout, and ReadResourceUtil.getPropertyValue, for a known and
 * an unknown key.
 */
package com.aldenor.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;

class UtilTest {

    @Test
    void excelReadPrintsEachRowsThirdCell() throws Exception {
        // readSheet is given no path, so the workbook is written to this fixed location and
        // deleted in finally.
        Path workbook = Path.of("C:\\Users\\Admin\\Desktop\\vsigner.xls");
        try (HSSFWorkbook wb = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(workbook.toFile())) {
            Sheet sheet = wb.createSheet("Sheet");
            String[][] rows = {{"final", "file", "is password"}, {"a_signed.pdf", "a.pdf", "yes"}, {"b_signed.pdf", "b.pdf", "no"}};
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < 3; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            wb.write(out);
        }
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new ExcelApicall().readSheet();
        } finally {
            System.setOut(stdout);
            Files.delete(workbook);
        }
        // Each data row's third cell is printed after the header's third cell, as in "is password
        // : : : yes", and the header row must not appear paired with itself.
        assertTrue(printed.toString().contains("is password : : : yes"), printed.toString());
        assertTrue(printed.toString().contains("is password : : : no"), printed.toString());
        assertFalse(printed.toString().contains("is password : : : is password"));
    }

    @Test
    void resourceValueOrValueNotFound() {
        assertEquals("https://localhost:18443/LicenseAppV2/", ReadResourceUtil.getPropertyValue("service.base.url.prod"));
        // An unknown key yields the text "value not found", not null.
        assertEquals("value not found", ReadResourceUtil.getPropertyValue("no.such.key"));
    }
}
