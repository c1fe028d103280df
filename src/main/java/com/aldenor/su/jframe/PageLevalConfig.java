/*
 * Swing window for building a list of per-page placements and saving it to a properties file. Each
 * entry is a page number plus either two location choices from the combo boxes or an X/Y pair, and
 * the enable check box selects which of the two is used. Add validates the inputs and appends a
 * row to the table, and Delete removes the selected row. Save writes every non-null cell, row by
 * row, as one comma-separated PageSelected value in page_leval.properties under the working
 * directory, then closes the window. updatefile reads that value back in groups of three and
 * rebuilds the rows, and main calls it right after showing a new frame.
 */
package com.aldenor.su.jframe;

import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

public class PageLevalConfig extends javax.swing.JFrame {

    /**
     * Coordinates parsed by Add and compared against the 245 and 350 bounds; nothing else reads
     * them.
     */
    int x, y;
    /**
     * Text of the last non-null cell read by Save; updatefile also writes it into the unused pair
     * of columns of each restored row.
     */
    String s = null;
    /**
     * The properties file Save last wrote; only Save assigns it.
     */
    File file;
    /**
     * One-element lists per column, rebuilt by Add and updatefile and read only by their
     * diagnostic prints.
     */
    ArrayList columns = null;
    /**
     * Table model cached by Add; updatefile works through its own local reference to the same
     * table's model.
     */
    DefaultTableModel model;

    /**
     * Only builds the components; the table stays empty until updatefile is called, as main does
     * after showing the frame.
     */
    public PageLevalConfig() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        Pagelevalno = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        pagelevalconfig1 = new javax.swing.JComboBox<>();
        pagelevalconfig2 = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        pageLevalTable = new javax.swing.JTable();
        Addition = new javax.swing.JButton();
        submit = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        delete = new javax.swing.JButton();
        cancel = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        xcord = new javax.swing.JTextField();
        ycord = new javax.swing.JTextField();
        enablecoordinate = new javax.swing.JCheckBox();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();

        // Closing the window frame ends the program, while Save and cancel only dispose the
        // window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jLabel1.setText("Page Number :");

        // Index 0, "Selected Page", means no choice; Add and the coordinate toggle both rely on
        // that text and that position.
        pagelevalconfig1.setModel(new javax.swing.DefaultComboBoxModel<>(
                new String[]{"Selected Page", "Top", "Middle", "Bottom"}));

        pagelevalconfig2.setModel(new javax.swing.DefaultComboBoxModel<>(
                new String[]{"Selected Page", "Right", "Center", "Left"}));

        // The table starts with no rows. A row from Add fills either columns 1 and 2 or columns 3
        // and 4, so the other pair stays null, and Save skips those nulls.
        pageLevalTable.setModel(new DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Page Number", "Horizontal", "Vertical", "X1", "Y1"}));
        jScrollPane1.setViewportView(pageLevalTable);

        Addition.setText("Add");
        Addition.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AdditionActionPerformed(evt);
            }
        });

        submit.setText("Save");
        submit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                submitActionPerformed(evt);
            }
        });

        jLabel2.setText("Page Location :");

        delete.setText("Delete");
        delete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteActionPerformed(evt);
            }
        });

        cancel.setText("cancel");
        cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelActionPerformed(evt);
            }
        });

        jLabel3.setText("Co-ordinate :");

        enablecoordinate.setText("enable");
        enablecoordinate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                enablecoordinateActionPerformed(evt);
            }
        });

        // The hint shows the same upper bounds that Add enforces: x at most 245 and y at most 350.
        jLabel4.setText("(X = 245, Y=350)");

        jLabel5.setText("Y:");

        jLabel6.setText("X:");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                        .addComponent(jLabel3)
                                        .addGap(41, 41, 41)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(xcord, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(135, 135, 135)
                                                        .addComponent(enablecoordinate))
                                                .addComponent(jLabel4)))
                                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                        .addGap(21, 21, 21)
                                        .addComponent(Addition, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(submit)
                                        .addGap(18, 18, 18)
                                        .addComponent(delete)
                                        .addGap(18, 18, 18)
                                        .addComponent(cancel))
                                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(Pagelevalno, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.LEADING, layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(jLabel6)
                                                .addGap(113, 113, 113)
                                                .addComponent(jLabel5)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(ycord, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(pagelevalconfig1, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                                                .addGap(24, 24, 24)
                                                .addComponent(pagelevalconfig2, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)))
                                .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 375, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(20, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(77, 77, 77)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(Pagelevalno, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(26, 26, 26)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                .addComponent(pagelevalconfig1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(pagelevalconfig2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(xcord, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(ycord, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(enablecoordinate)
                        .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(4, 4, 4)
                .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(Addition)
                .addComponent(submit)
                .addComponent(delete)
                .addComponent(cancel))
                .addContainerGap(26, Short.MAX_VALUE))
        );
        // The window starts in location mode: coordinate fields off and the box unchecked, which
        // is the same state enablecoordinateActionPerformed sets when unchecked.
        xcord.setEnabled(false);
        ycord.setEnabled(false);
        enablecoordinate.setSelected(false);
        pack();
        setLocationRelativeTo(null);
    }
    
    /**
     * Validation and adding are two separate passes. The first pass only shows warnings. The
     * second pass repeats the same tests and adds a row only when they pass, so an invalid entry
     * shows its message and adds nothing.
     */
    private void AdditionActionPerformed(java.awt.event.ActionEvent evt) {
        try
        {
            String pageno = Pagelevalno.getText();
            Object pageconfig1 = pagelevalconfig1.getSelectedItem();
            Object pageconfig2 = pagelevalconfig2.getSelectedItem();
            String x_cord = xcord.getText();
            String y_cord = ycord.getText();  

            if((pageno.equals("")) || (pageno.equals(null)))
            {
               JOptionPane.showMessageDialog(null, "Please enter page Number!!!");
            }
            else if((pageno.equals(null)) || (pageno.equals("")))
            {
               JOptionPane.showMessageDialog(null, "Please enter page Number!!!");
            }
            else
            {
            // In coordinate mode the combo boxes are disabled and reset to "Selected Page", so
            // only the X and Y fields matter here.
            if(enablecoordinate.isSelected())
               {
                   if((x_cord.equals("")) || (y_cord.equals("")))
                   {
                       System.out.println("Please enter co-ordinate: "); 
                       JOptionPane.showMessageDialog(null, "Please enter co-ordinate!!!"); 
                   }
                   else
                   {
                       x = Integer.parseInt(x_cord);
                       y = Integer.parseInt(y_cord);

                       // Either bound exceeded gives the warning. For example, x=300 and y=100
                       // fails the first test and is caught by the second.
                       if((x > 245) && (y > 350))
                       {
                            JOptionPane.showMessageDialog(null, "Please enter valid co-ordinate!!!");    
                       }
                       else if((x > 245) || (y > 350))
                       {
                            JOptionPane.showMessageDialog(null, "Please enter valid co-ordinate!!!");
                       }
                   }
               }
               else
               {
                   // A warning appears only when both boxes are unset. One set box is enough, so
                   // Top with "Selected Page" is accepted and added.
                   if(( pageconfig1.equals("Selected Page") && pageconfig2.equals("Selected Page")))
                   {
                        JOptionPane.showMessageDialog(null, "Please enter page location!!!");
                   }
               }
            }
               // The warnings above do not return early, so this block runs for any non-empty page
               // number and relies on the tests inside it to decide whether a row is added.
               if(!pageno.equals(""))
               {
                   model=(DefaultTableModel) pageLevalTable.getModel();
                   pageLevalTable.getTableHeader().setPreferredSize(new Dimension(20,20));
                   pageLevalTable.getTableHeader().setFont(new Font("SansSerif",Font.BOLD,10));    
                   // From now on header clicks sort the view, so view rows can differ from model
                   // rows; Delete converts the index for that reason.
                   pageLevalTable.setAutoCreateRowSorter(true);
                   pageLevalTable.setModel(model);

                   String pagelevalNo = Pagelevalno.getText();
               
                   ArrayList addpage = new ArrayList();
                   ArrayList addpageconfig1 = new ArrayList();
                   ArrayList addpageconfig2 = new ArrayList();
                   ArrayList addxcord1 = new ArrayList();
                   ArrayList addycord2 = new ArrayList();

                   addpage.add(pagelevalNo);
                   addpageconfig1.add(pageconfig1); 
                   addpageconfig2.add(pageconfig2); 
                   addxcord1.add(x_cord);
                   addycord2.add(y_cord);

                   // Gathered only for the diagnostic print in the loops below.
                   columns = new ArrayList();
                   columns.add(addpage);
                   columns.add(addpageconfig1);
                   columns.add(addpageconfig2);
                   columns.add(addxcord1);
                   columns.add(addycord2);

                   // Five slots, one per table column. The array is new on each Add, so slots left
                   // unset are null in the added row.
                   Object row[] = new Object[columns.size()];
                   if(enablecoordinate.isSelected())
                   {
                       if(((!(x_cord.equals(""))) && (!(y_cord.equals("")))))
                       {
                           // x and y were parsed above in this same branch. A non-numeric entry
                           // throws there and lands in the catch at the end, which says so; no row
                           // is added.
                           if(x <= 245 && y <= 350)
                           {    
                                // Runs once, for the single entry each list holds.
                                for (int i = 0; i < 1; i++) 
                                {
                                    System.out.println("alias1111 : : "+ columns.get(i));
                                    row[0] = addpage.get(i);
                                        row[3] = addxcord1.get(i);
                                        row[4] = addycord2.get(i);
                                    model.addRow(row);
                                }
                           }
                       }
                   }
                   else
                   {
                       // Adds the row when at least one combo box has a real choice, which mirrors
                       // the warning test above.
                       if(!((pageconfig1.equals("Selected Page")) && (pageconfig2.equals("Selected Page"))))
                       {
                       for (int i = 0; i < 1; i++) 
                       {
                            System.out.println("alias 2222: : "+ columns.get(i));
                            row[0] = addpage.get(i);
                            row[1] = addpageconfig1.get(i);
                            row[2] = addpageconfig2.get(i);    
                            model.addRow(row);
                       }
                       }                       
                   } 
               }

        }catch(NumberFormatException e)
         {
            // Thrown by parseInt for text that is not a whole number, such as "12a" or "1.5"; no
            // row is added.
            JOptionPane.showMessageDialog(null, "Please enter valid co-ordinate!!!");
         }catch(Exception e)
         {
            e.printStackTrace();
         }   
    }

    private void submitActionPerformed(java.awt.event.ActionEvent evt) {
        OutputStream output = null;

        try
        {
        // Counts come from the view, so with sorting on, the rows are read in their displayed
        // order.
        int row =pageLevalTable.getRowCount();
        int column =pageLevalTable.getColumnCount();

        System.out.println("row ::::::::"+ row);
        System.out.println("column ::::"+column);
        
        String currentDir;
        currentDir = System.getProperty("user.dir");
        // The path must match the one updatefile builds, or saved rows will not be found on the
        // next start.
        file = new File(currentDir + "\\page_leval.properties"); 
        // Opening the stream empties any existing file, so the saved value always holds the whole
        // current table and is never appended to.
        output = new FileOutputStream(file);

        Properties prop = new Properties();
        ArrayList<String> al = new ArrayList<String>();
        for(int j=0;j<row;j++)
        {
           for(int i=0;i<column;i++)
           {
               try
               {
               System.out.println("value inside for loop ::" + pageLevalTable.getValueAt(j, i));
               s = pageLevalTable.getValueAt(j, i).toString();
               }
               catch (NullPointerException e) {
                   // empty cell: nothing is saved for it
                   continue;
               }
              
               // Only non-empty cells get here, in order. Each row built by Add therefore
               // contributes exactly its three non-null cells, matching the groups of three that
               // updatefile reads back.
               al.add(s);
           }
        }
        // List formatting gives "[a, b, c]". The two ends are cut off below, so rows (3, Top,
        // Right) and (5, 100, 200) are saved as "3, Top, Right, 5, 100, 200". An empty table
        // leaves nothing between the brackets.
        String values = al.toString();
        System.out.println("value :::::"+values);

        prop.setProperty("PageSelected", values.substring(1, values.length() - 1));
        // The window closes only after a successful store; any exception is printed and leaves the
        // window open with its rows.
        prop.store(output, null);

        System.out.println("Vector elements are: " );
        dispose();
        }catch(Exception e)
        {
            e.printStackTrace();
        } 
        finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void deleteActionPerformed(java.awt.event.ActionEvent evt) {
       // The selected row is a view index, and -1 when nothing is selected, so the check skips
       // that case. Only the first selected row is removed.
       int selectRow = pageLevalTable.getSelectedRow();        
       if (selectRow >= 0) {
           ((DefaultTableModel) pageLevalTable.getModel()).removeRow(pageLevalTable.convertRowIndexToModel(selectRow));
       }
    }

    private void cancelActionPerformed(java.awt.event.ActionEvent evt) {
      // Closes without saving, so table changes since the last Save are lost.
      dispose();  
    }

    /**
     * Switches between the two entry modes. Entering coordinate mode resets both combo boxes to
     * "Selected Page" before disabling them, so Add never mixes a location with coordinates.
     * Leaving the mode keeps any typed X and Y text.
     */
    private void enablecoordinateActionPerformed(java.awt.event.ActionEvent evt) {
     if(enablecoordinate.isSelected())   
     {
       xcord.setEnabled(true);
       ycord.setEnabled(true);
       pagelevalconfig1.setSelectedIndex(0);
       pagelevalconfig2.setSelectedIndex(0);
       pagelevalconfig1.setEnabled(false);
       pagelevalconfig2.setEnabled(false);
     }
     else
     {
       xcord.setEnabled(false);
       ycord.setEnabled(false);
       pagelevalconfig1.setEnabled(true);
       pagelevalconfig2.setEnabled(true);
     }
    }

    /**
     * Restores rows saved by Save. A missing file leaves the table empty. The method is public
     * and, in main, runs after the frame is visible.
     */
    public void updatefile() {
        InputStream input = null;
        String pagelevalno = null;

        try {
            Properties prop = new Properties();
            String currentDir;
            currentDir = System.getProperty("user.dir");
            File file = new File(currentDir + "\\page_leval.properties");

            // The path is built the same way Save builds it.
            if (file.exists()) {
                    input = new FileInputStream(file);

                    prop.load(input);

                    pagelevalno = prop.getProperty("PageSelected");
                    System.out.println("pagelevalno :::  " + pagelevalno);

                    DefaultTableModel model = (DefaultTableModel) pageLevalTable.getModel();
                    pageLevalTable.getTableHeader().setPreferredSize(new Dimension(20, 20));
                    pageLevalTable.getTableHeader().setFont(new Font("SansSerif", Font.BOLD, 10));
                    pageLevalTable.setAutoCreateRowSorter(true);
                    pageLevalTable.setModel(model);

                    // For "3, Top, Right, 5, 100, 200" the split gives six pieces with leading
                    // spaces. The loop takes pieces 0 to 2 and 3 to 5. It stops when sum reaches
                    // 6, because 8 is not less than 6, and one or two leftover pieces are ignored.
                    String val[] = pagelevalno.split(",");
                    ArrayList pageNumbers = new ArrayList();
                    ArrayList locations1 = new ArrayList();
                    ArrayList locations2 = new ArrayList();
                    ArrayList group = null;
                    int sum = 0;
                    String res;
                    // each saved row is three values: page number and two locations or two co-ordinates
                    for (int j = 0; sum + 2 < val.length; j++) {
                        group = new ArrayList();
                        for (int i=sum; i <=2+sum; i++) 
                        {
                            group.add(val[i]);
                            System.out.println("val :::  " + val[i]);
                        }
                        // Moves to the first piece of the next group of three.
                        sum = sum + 3;
                        // Joining and splitting again gives back the same three pieces.
                        res = String.join(",", group);
                        String value1[] = res.split(",");

                        // Trimming removes the space that list formatting put after each comma, so
                        // " Top" matches the location names tested below.
                        String val1 = value1[0].trim();
                        String val2 = value1[1].trim();
                        String val3 = value1[2].trim();
                        pageNumbers.add(val1);
                        locations1.add(val2);
                        locations2.add(val3); 
                    }
                    columns = new ArrayList();
                    columns.add(pageNumbers);
                    columns.add(locations1);
                    columns.add(locations2);

                    System.out.println("al : : ; " + columns);
                    // One array is reused for every restored row, and each branch below fills all
                    // four value slots, so nothing carries over from the previous row.
                    Object row[] = new Object[5];

                    for (int rowIndex = 0; rowIndex < pageNumbers.size(); rowIndex++) 
                    {
                        row[0] = pageNumbers.get(rowIndex);
                        String location = String.valueOf(locations1.get(rowIndex));
                        // Top, Middle, Bottom or Selected Page in the second value marks a location
                        // row. Any other text, the numbers of a coordinate row, goes to the X1 and
                        // Y1 columns.
                        if(location.equals("Top") || location.equals("Middle") || location.equals("Bottom") || location.equals("Selected Page"))
                        {
                            row[1] = locations1.get(rowIndex);
                            row[2] = locations2.get(rowIndex);
                            // s is the field Save writes. In main this runs on a new frame before
                            // any Save, so s is null and these cells stay empty, just as Add
                            // leaves them.
                            row[3] = s;
                            row[4] = s;
                        }
                        else
                        {
                            row[1] = s;
                            row[2] = s;
                            row[3] = locations1.get(rowIndex);
                            row[4] = locations2.get(rowIndex);
                        }                    
                        // Rows are added to the model in saved order.
                        model.addRow(row);
                    }
                }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private javax.swing.JButton Addition;
    private javax.swing.JTextField Pagelevalno;
    private javax.swing.JButton cancel;
    private javax.swing.JButton delete;
    private javax.swing.JCheckBox enablecoordinate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable pageLevalTable;
    private javax.swing.JComboBox<String> pagelevalconfig1;
    private javax.swing.JComboBox<String> pagelevalconfig2;
    private javax.swing.JButton submit;
    private javax.swing.JTextField xcord;
    private javax.swing.JTextField ycord;

    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                // The Windows look and feel is installed on Windows only; elsewhere the default
                // stays.
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Any failure is only logged, and the default look and feel stays.
            Logger.getLogger(PageLevalConfig.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(PageLevalConfig.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(PageLevalConfig.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(PageLevalConfig.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        
        // The window is built and filled on the event dispatch thread, as Swing needs.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                PageLevalConfig levalConfig = new PageLevalConfig();
                levalConfig.setTitle("Page Leval");
                levalConfig.setVisible(true);
                // Loads saved rows into the frame that has just been shown.
                levalConfig.updatefile();
            }
        });
    }
}
