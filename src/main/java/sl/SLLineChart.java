/*
 * Draws line charts of several series into g, treating rx as series stored back to back. Each
 * series is drawn by LineChartLine in a colour from a fixed RGB palette, on axes laid out by
 * LineAxisDraw, with optional legend entries. The first draw splits rx_num values into
 * treatment_num series. The second takes rx_num points per series, honours a Y range given through
 * setMinMax, and overlays average lines with LineDraw. Both shrink d in place.
 */
package sl;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public class SLLineChart extends Applet{
    
    /**
     * Series colours are picked by index modulo this count, so only the first 12 palette entries
     * are used and series 0 and 12 share a colour.
     */
    int numofcolor=12;//색의 수
   int[] arrayred;
   int[] arraygreen;
   int[] arrayblue;
   
   /**
    * Stores a Y range read only by the second draw; when max is below min a message is printed,
    * but both values are still kept.
    */
   double m_Min; public void setMinMax(double min,double max){m_Min=min; m_Max=max; if(m_Max<m_Min) System.out.print("Y축 지정 Max값이 Min값 보다 작습니다.");};
   double m_Max;
   
   LineChartLine line; 
   LineAxisDraw axis;
   LineDraw liner;
   
   LegendDraw legend;
   
   stat basicstat;
   
   License license;
    
   public SLLineChart( ) {
        
        arrayred=new int[]{0,0,0,255,255,107,96,144,95,39,192,144,102,102,153,41,255,41,255,0,255,204,0,153,255};//red
        arraygreen=new int[]{0,0,128,101,255,0,255,255,96,200,151,151,102,0,255,0,102,102,255,0,0,204,255,0,0};//green
        arrayblue=new int[]{0,255,0,0,96,214,96,192,192,144,39,144,255,102,255,41,102,155,0,153,204,255,255,153,0};//blue
        // Double.MIN_VALUE marks a bound as unset; the second draw compares against it, so a bound
        // set to exactly that value counts as unset.
        m_Min=Double.MIN_VALUE;
        m_Max=Double.MIN_VALUE;

    }
    /**
     * rx_num is the total count: rx_num 12 with treatment_num 3 gives 3 series of 4 points.
     * Legends are drawn only when legend_names is non-null, and it then needs treatment_num
     * entries.
     */
    public void draw(Graphics g,Dimension d,Rectangle target,double[] rx,double[] USL,int rx_num,int treatment_num,int label_type,String[] x_vari,String[] legend_names){
         
        boolean leg;
       if(legend_names==null) leg=false;
       else leg=true;
        
        int d_width,d_height;
        d_width=d.width; d_height=d.height;
        d.height=(int)(d.height*0.6); d.width=(int)(d.width*0.8);
       
        int padding_top=0;
        // Integer division runs before the multiply, so a width of 95 gives 95/10=9, then 9*2=18
        // for the left padding.
        int padding_left=d_width/10*2;
        
        int graph_width=d_width/10*6;
        int graph_height=d_height/10*8;
         
        
        String x_vari_max[]=new String[rx_num];
        double y_vari_max[]=new double[rx_num];
        for(int i=0;i<rx_num;i++) y_vari_max[i]=rx[i];
       
       
        
        // The axis range comes from every value of every series, so all lines fit one shared
        // scale.
        double max=basicstat.max(y_vari_max);
       
        double min=basicstat.min(y_vari_max);
       
            
        g.drawRect(padding_left,padding_top,graph_width,graph_height);
        // Only the first item-count slots get labels: label_type 0 numbers them from 1, any other
        // value copies x_vari, which must be at least that long.
        for(int i=0;i<(rx_num/treatment_num);i++){
             if(label_type==0)
                x_vari_max[i]=Integer.toString(i+1);
             else
                x_vari_max[i]=x_vari[i];
        }
       
        axis=new LineAxisDraw();
        axis.Draw(g,rx_num/treatment_num,x_vari_max,y_vari_max,max,min,padding_left,padding_top,graph_width,graph_height);
        
        // These are read after axis.Draw so that each line is scaled to the axis just drawn.
        double yaxis_max=axis.getyaxismax();
        double gap_y=axis.getgapY();
        
        g.setColor(new Color(0,0,0));
       
       int item_num=rx_num/treatment_num;
       
       
       double data_tmp[]=new double[item_num];
       // Series i is copied from indices i*item_num up to (i+1)*item_num into the shared buffer
       // data_tmp before it is drawn.
       for(int i=0;i<treatment_num;i++){
         int count=0;
          for(int j=i*item_num;j<(i+1)*item_num;j++){
            data_tmp[count++]=rx[j];
           
          }
         
          int red=arrayred[(i)%(numofcolor)];
          int green=arraygreen[(i)%(numofcolor)];
          int blue=arrayblue[(i)%(numofcolor)];
          
          line=new LineChartLine();
          line.LineChartLine(d_width,d_height,data_tmp,yaxis_max,gap_y,padding_left,padding_top,graph_width,graph_height,g,d,rx_num/treatment_num,red,green,blue); 
          legend=new LegendDraw();
          if(leg)
          legend.LegendDraw(d_width,d_height,padding_left,padding_top,graph_width,graph_height,g,i,legend_names[i],red,green,blue); 
       }
      
      
    }
    
    
    
    
    
    /**
     * rx must hold rx_num*treatment_num values, with series i at indices i*rx_num through
     * (i+1)*rx_num-1; x labels and axis ticks count only rx_num points.
     */
    public void draw(Graphics g,Dimension d,Rectangle target,double[] rx,int rx_num,int treatment_num,int label_type,String[] x_vari,String[] legend_names,int average_num,double[] average,String[] average_label,int average_pos){
        
        int set_num=treatment_num;//처리수만큼
        // rx holds treatment_num series of rx_num values each
        int total_num=rx_num*treatment_num;
        
        boolean leg;
       if(legend_names==null) leg=false;
       else leg=true;
        
        int d_width,d_height;
        d_width=d.width; d_height=d.height;
        d.height=(int)(d.height*0.6); d.width=(int)(d.width*0.8);
       
        int padding_top=0;
        int padding_left=d_width/10*2;
        
        int graph_width=d_width/10*6;
        int graph_height=d_height/10*8;
        
        
        String x_vari_max[]=new String[total_num];
        double y_vari_max[]=new double[total_num];
        for(int i=0;i<total_num;i++) y_vari_max[i]=rx[i];
       
        // Opposite extremes as defaults let the data's own minimum and maximum win below when
        // setMinMax was never called.
        double user_max=-Double.MAX_VALUE;
        double user_min=Double.MAX_VALUE;
        if(m_Min!=Double.MIN_VALUE) user_min=m_Min; if(m_Max!=Double.MIN_VALUE) user_max=m_Max;
        
        
        double max=basicstat.max(y_vari_max);
        double min=basicstat.min(y_vari_max);
       
        
        // The user range can widen the axis but never clip data: a user range of 0..10 with data
        // of -2..8 becomes -2..10.
        if(min<user_min) user_min=min; if(max>user_max) user_max=max;
        
        
         
        g.drawRect(padding_left,padding_top,graph_width,graph_height);
        for(int i=0;i<(rx_num);i++){
             if(label_type==0)
                x_vari_max[i]=Integer.toString(i+1);
             else
                x_vari_max[i]=x_vari[i];
        }
       
        axis=new LineAxisDraw();
        axis.Draw(g,rx_num,x_vari_max,y_vari_max,user_max,user_min,padding_left,padding_top,graph_width,graph_height);
        
        double yaxis_max=axis.getyaxismax();
        double gap_y=axis.getgapY();
        
         
        g.setColor(new Color(0,0,0));
       
       int item_num=rx_num;
       
       
      
       double data_tmp[]=new double[item_num];
      
       // One LineChartLine is reused for all series, and the series index i is passed to it;
       // legends use LegendDraw2.
       line=new LineChartLine();
       for(int i=0;i<set_num;i++){
         int count=0;
          for(int j=i*item_num;j<(i+1)*item_num;j++){
            data_tmp[count++]=rx[j];
          }
        
          int red=arrayred[(i)%(numofcolor)];
          int green=arraygreen[(i)%(numofcolor)];
          int blue=arrayblue[(i)%(numofcolor)];
         
          line.LineChartLine(d_width,d_height,data_tmp,yaxis_max,gap_y,padding_left,padding_top,graph_width,graph_height,g,d,rx_num,red,green,blue,i); 
          legend=new LegendDraw();
          if(leg)
            legend.LegendDraw2(d_width,d_height,padding_left,padding_top,graph_width,graph_height,g,i,legend_names[i],red,green,blue); 
       }
       liner=new LineDraw();
       // Average lines are drawn last, over the series, with the same yaxis_max and gap_y so they
       // share the axis scale.
       liner.avelinedraw(average,average_label,item_num,yaxis_max,gap_y,padding_left,padding_top,graph_width,graph_height,g,0,average_pos);
       
      
       
    }
         
    
}
//********* Line Chart Class End
