/*
 * Opens a fixed local workbook, walks the data rows of its sheet named "Sheet" and prints the
 * third-column text of each, keeping it in an array indexed by row number. The workbook, stream,
 * row and cell are held in static fields, so every instance shares them. main builds one instance
 * and runs the read once.
 */
package com.aldenor.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcelApicall {
    private static Workbook wb;
    private static Sheet sh;
    private static FileInputStream fis;
    private static FileOutputStream fos;
    private static Row row;
    private static Cell cell;

    public void readSheet() throws Exception {

        fis = new FileInputStream("C:\\Users\\Admin\\Desktop\\vsigner.xls");
        wb = WorkbookFactory.create(fis);
        sh = wb.getSheet("Sheet");
        int lastRowNum = sh.getLastRowNum();
        System.out.println(lastRowNum);

        // logic to read the is password row value
        String[] isPassword = new String[lastRowNum + 1];

        // Starts at 1 to skip the header row and uses <= because getLastRowNum is zero-based and
        // inclusive. A missing row or cell makes getRow or getCell return null, and the chained
        // call then throws.
        for (int i = 1; i <= lastRowNum; i++) {
            if (i > 0) {
                System.out.println("is password : : : " + i);
                // final file
                String finaln = sh.getRow(i).getCell(0).getStringCellValue();
                // filename
                String filen = sh.getRow(i).getCell(2).getStringCellValue();

                isPassword[i] = sh.getRow(i).getCell(2).getStringCellValue();
                System.out.println("is password : : : " + isPassword[i]);

            }

        }
        wb.close();
        fis.close();

    }

    public static void main(String[] args) throws Exception {
        ExcelApicall api = new ExcelApicall();
        api.readSheet();
    }
}
