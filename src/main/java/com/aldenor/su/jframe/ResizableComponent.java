/*
 * Builds a window with a bordered, null-layout panel that holds one Resizable wrapped around a
 * white panel, plus four integer fields and an ok button, all placed by absolute bounds. Dragging
 * inside the panel copies the pointer position into the static x and y and into the two coordinate
 * fields. Pressing Enter in a field parses its pair back into x and y, or into squ_x and squ_y,
 * and repaints the panel. The ok button disposes the window.
 */
package com.aldenor.su.jframe;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//  Multi component selection and resize
public class ResizableComponent extends JFrame{
 
    public static JTextField  jTextField1,jTextField2,square_x,square_y;
    private JButton submit;
    private JPanel jPanel1;
    /**
     * These are static, so every instance of the frame shares them. The three listeners write
     * them, and they stay zero until a drag or an Enter sets them.
     */
    static int x, y,squ_x,squ_y;
    
        private JPanel panel = new JPanel(null);
        private Resizable resizer;
    
 
   public ResizableComponent() {
        initializeComponent();
        JPanel area = new JPanel(); 
        area.setBackground(Color.white);
        // Resizeable options, pass suggested bounds.
        resizer = new Resizable(area);
        System.out.println("r"+resizer);
        // These bounds hold because initializeComponent switched jPanel1 to a null layout before
        // this add. Under a JPanel's default FlowLayout they would be recomputed.
        resizer.setBounds(50, 50, 100, 100);
        jPanel1.add(resizer);

      
        //  Set suggested bounds
        this.setSize(new java.awt.Dimension(490, 600));

        // "Deselect" graphics if the panel is clicked
        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                requestFocus();
                resizer.repaint();
            }
        });
    }
 

    private void initializeComponent() {
     JLabel jLabel1 = new JLabel();
        JLabel jLabel2 = new JLabel();
        JLabel jLabel3= new JLabel();
        JLabel jLabel4 = new JLabel();
       jPanel1 = new JPanel();
         jTextField1 = new JTextField();
        jTextField2 = new JTextField();
        square_x = new JTextField();
        square_y = new JTextField();
        submit= new JButton();
        final Container contentPane = this.getContentPane();
        contentPane.setLayout(null);
        jLabel1.setText("X Coordinate");
            jLabel2.setText( "Y Coordinate");
            jLabel3.setText( "Height");
            jLabel4.setText( "Width");
            jTextField1.addActionListener(coordinateListener);
            jTextField2.addActionListener(coordinateListener);
            square_x.addActionListener(sizeListener);
            square_y.addActionListener(sizeListener);
            submit.setText("ok");
            
            // Clicking ok first re-places submit at its usual bounds in the content pane and then
            // disposes the window.
            submit.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent evt){
              addComponent(contentPane, submit, 320, 550, 57, 22);
         submitActionPerformed(evt);
              }
          });
                // jPanel1 is 300 by 375 from (16, 23), so its bottom edge at 398 sits just above
                // the first row of fields at 410.
                addComponent(contentPane, jPanel1, 16, 23, 300, 375);
             addComponent(contentPane, submit, 320, 550, 57, 22);
                // The fields, under the page panel.
                addComponent(contentPane, jLabel1, 16, 410, 100, 22);
                addComponent(contentPane, jTextField1, 120, 410, 60, 22);
                addComponent(contentPane, jLabel2, 196, 410, 100, 22);
                addComponent(contentPane, jTextField2, 300, 410, 60, 22);
                addComponent(contentPane, jLabel3, 16, 440, 100, 22);
                addComponent(contentPane, square_x, 120, 440, 60, 22);
                addComponent(contentPane, jLabel4, 196, 440, 100, 22);
                addComponent(contentPane, square_y, 300, 440, 60, 22);
         // Children, the resizer among them, keep the bounds they are given.
         jPanel1.setLayout(null);
         jPanel1.addMouseMotionListener(dragListener);
         jPanel1.setBorder(BorderFactory.createLineBorder(Color.blue));
        this.setSize(new Dimension(600, 770));
    }
    
    
    /**
     * Absolute bounds hold here only because the content pane's layout was set to null first; the
     * bounds are set before the component is added.
     */
    private void addComponent(Container container,
			Component c,
			int x,
			int y,
			int width,
			int height) {
	    	c.setBounds(x,y,width,height);
			container.add(c);
    }
    
    /**
     * A non-integer in the X field throws NumberFormatException before x changes, and a bad Y
     * field leaves x updated and y unchanged. In either case the exception leaves the listener and
     * the repaint is skipped.
     */
    private ActionListener coordinateListener=new ActionListener(){
        public void actionPerformed(ActionEvent e){          
                x =Integer.parseInt(jTextField1.getText());         
                 y=Integer.parseInt(jTextField2.getText());
                   jPanel1.repaint(); 
            System.out.println("x::"+x+"y:::"+y+"");
            
    }};
    /**
     * Same rule as coordinateListener for the height and width fields: a bad second field leaves
     * squ_x updated and squ_y unchanged.
     */
    private ActionListener sizeListener=new ActionListener(){
        public void actionPerformed(ActionEvent e){          
                 squ_x=Integer.parseInt(square_x.getText());
                 squ_y=Integer.parseInt(square_y.getText());
                 jPanel1.repaint(); 
            System.out.println("squ_x::"+squ_x+"squ_x:::"+squ_y+"");
            
    }};
    private void submitActionPerformed(java.awt.event.ActionEvent evt) {   
        this.dispose();
    }  
      private MouseMotionListener dragListener=new MouseMotionAdapter()
   {
    public void mouseDragged(MouseEvent e) 
       {
         // Coordinates are relative to jPanel1: a drag 20 pixels right of and 30 below its
         // top-left corner gives x 20 and y 30. setText does not fire ActionListeners, so
         // coordinateListener does not run again here.
         x=e.getX();
         y=e.getY();
        String x1=String.valueOf(x);
        String y1=String.valueOf(y);

        jTextField1.setText(x1);
        jTextField2.setText(y1);
        System.out.println("x11111::"+x+"y111111111:::"+y+"");
        jPanel1.repaint(); 
       }
   };
 public static void main(String[] args){
     ResizableComponent rc=new ResizableComponent();
    rc.setVisible(true);
     
    }
}
