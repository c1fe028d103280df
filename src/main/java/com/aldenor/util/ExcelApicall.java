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

    public void m1() throws Exception {

        fis = new FileInputStream("C:\\Users\\Admin\\Desktop\\vsigner.xls");
        wb = WorkbookFactory.create(fis);
        sh = wb.getSheet("Sheet");
        int nor = sh.getLastRowNum();
        System.out.println(nor);

        // logic to read the is password row value
        String[] ispass1 = new String[nor + 1];

        for (int i = 1; i <= nor; i++) {
            if (i > 0) {
                System.out.println("is password : : : " + i);
                // final file
                String finaln = sh.getRow(i).getCell(0).getStringCellValue();
                // filename
                String filen = sh.getRow(i).getCell(2).getStringCellValue();

                ispass1[i] = sh.getRow(i).getCell(2).getStringCellValue();
                System.out.println("is password : : : " + ispass1[i]);

            }

        }
        wb.close();
        fis.close();

    }

    public static void main(String[] args) throws Exception {
        ExcelApicall api = new ExcelApicall();
        api.m1();
    }
}
