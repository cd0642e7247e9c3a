/*
 * Draws a moving-average forecast chart. A moving average of window MAstatus is computed over rx
 * and carried PRnum points past the data, where later averages include earlier forecast values.
 * The forecast line is drawn through ForecastLine, a three-entry legend follows, and the actual
 * values are drawn last. With fewer than two values, or fewer values than the window, only an
 * alert text and the empty frame are drawn.
 */
package sl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class SLMAChart {

   int[] arrayred;
   int[] arraygreen;
   int[] arrayblue;
   
   
   LineChartLine line; 
   LineAxisDraw axis;
   ForecastLine forecastline;
   
   LegendDraw legend;

  public SLMAChart( ) {
        
         // Three palette entries by index: 0 keeps all components at zero, 1 has blue at 255, 2
         // has red at 255.
         arrayred=new int[3];
       
         arraygreen=new int[3];
       
         arrayblue=new int[3]; arrayblue[1]=255;
         arrayred[2]=255;
       
    }
    public void draw(Graphics g,Dimension d,Rectangle target,double[] rx,int rx_num,int MAstatus,int PRnum){
        
        int d_width,d_height;
        d_width=d.width; d_height=d.height;
        d.height=(int)(d.height*0.6); d.width=(int)(d.width*0.8);
       
        int padding_top=0;
        int padding_left=d_width/10*2;
        
        int graph_width=d_width/10*6;
        int graph_height=d_height/10*8;
        
        String alert="자료를 확인하시오";
        FontMetrics fm=g.getFontMetrics();
        // The alert text is centred horizontally in the plot box using its measured width.
        int alert_width=fm.stringWidth(alert);
        
        // With fewer than two points, or fewer points than the window, a message is drawn and
        // nothing else.
        if(rx_num < 2){
            g.setColor(new Color(255,0,0));
            g.drawString(alert,(padding_left+(graph_width/2)-(alert_width/2)),graph_height/2);
            g.setColor(new Color(0,0,0));
            g.drawRect(padding_left,padding_top,graph_width,graph_height);
            return;
        }
        else if(rx_num < MAstatus){
            g.setColor(new Color(255,0,0));
            g.drawString(alert,(padding_left+(graph_width/2)-(alert_width/2)),graph_height/2);
            g.setColor(new Color(0,0,0));
            g.drawRect(padding_left,padding_top,graph_width,graph_height);
            return;
        }
        
        
        
        
        double origin_value[]=new double[rx_num];
        // Slots below index MAstatus are never written and stay 0.
        double forecast[]=new double[rx_num+(PRnum)];       
        String x_vari_max[]=new String[rx_num+PRnum];
        
        for(int i=0;i<rx_num;i++) origin_value[i]=rx[i];
        int sumit=0;
        // Window 3 over 1,2,3,4 with PRnum 2: forecast[3]=(1+2+3)/3=2, forecast[4]=(2+3+4)/3=3,
        // forecast[5]=(3+4+forecast[4])/3=10/3. Here j always stays below i, so any forecast it
        // reads is already filled.
        for(int i=MAstatus;i<rx_num+(PRnum);i++){
                double sum=0;
                for(int j=sumit;j<sumit+MAstatus;j++){
                    if(j<rx_num) {
                        sum+=origin_value[j];
                    }else if(j>=rx_num) sum+=forecast[j];
                }
                forecast[i]=sum/MAstatus;
                sumit++;
            
        }
       
       
         
        
        // Scaling uses the actual values only; moving averages of values in that range stay within
        // it.
        double max=stat.max(origin_value);
        double min=stat.min(origin_value);
       
            
        g.drawRect(padding_left,padding_top,graph_width,graph_height);
        for(int i=0;i<rx_num+(PRnum);i++){
           
                x_vari_max[i]=Integer.toString(i+1);
           
        }
        axis=new LineAxisDraw();
        // The x axis spans the actual and the forecast points, labelled from 1.
        axis.Draw(g,rx_num +(PRnum),x_vari_max,origin_value,max,min,padding_left,padding_top,graph_width,graph_height);
        
        double yaxis_max=axis.getyaxismax();
        double gap_y=axis.getgapY();
        
        
        g.setColor(new Color(0,0,0));
       
       
       
       int red=arrayred[(1)];
       int green=arraygreen[(1)];
       int blue=arrayblue[(1)];
      
       forecastline=new ForecastLine();
       forecastline.ForecastLine(d_width,d_height,forecast,yaxis_max,gap_y,padding_left,padding_top,graph_width,graph_height,g,d,rx_num+(PRnum),PRnum,red,green,blue,MAstatus);
       
       
       String legend_stat[]=new String[3];
       
       
       legend_stat[0]="Actual";
       legend_stat[1]="Predicted"; 
       legend_stat[2]="Forecast";
       
       // Each legend label is drawn in the palette colour of the same index.
       for(int i=0;i<3;i++){
       red=arrayred[i];
       green=arraygreen[i];
       blue=arrayblue[i];
       
        legend=new LegendDraw();
        legend.LegendDraw(d_width,d_height,padding_left,padding_top,graph_width,graph_height,g,i,legend_stat[i],red,green,blue); 
       }
       red=arrayred[0];
       green=arraygreen[0];
       blue=arrayblue[0];
       line=new LineChartLine();
       // The actual line is given the full point count, so its x spacing matches the forecast
       // line.
       line.LineChartLine(d_width,d_height,origin_value,yaxis_max,gap_y,padding_left,padding_top,graph_width,graph_height,g,d,rx_num+(PRnum),red,green,blue); 
      
     
    }
}
//********* Line Chart Class End
