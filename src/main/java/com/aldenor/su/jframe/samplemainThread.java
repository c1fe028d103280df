package com.aldenor.su.jframe;

import java.io.File;

public class samplemainThread {

    public static void main(String[] args) {

        try {

            File file = new File(
                    "C:\\Users\\Admin\\Desktop\\pdfSigner\\out");
            // listFiles returns null if the path is not a readable directory. The loop then
            // throws, and the exception is printed.
            File filearray[] = file.listFiles();
            for (int i = 0; i < filearray.length; i++) {
                System.out.println("" + filearray[i].getAbsolutePath() + "");
                SimpleThread st = new SimpleThread();
                // run works synchronously here, before start is called.
                st.run(filearray[i].getAbsolutePath(), "C:\\Users\\Admin\\Desktop\\pdfSigner\\output");
                st.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
