/*
 * Computes a histogram of the values in rx and draws it into g as bars with a normal curve over
 * them. With the group size fixed at 1, each value becomes one point. draw then finds the mean,
 * the sample standard deviation and a moving-range sigma. It widens the value range to cover three
 * deviations and the spec limits, counts points per interval, and hands the counts to BarDraw and
 * then NormalDraw. The Dimension d passed in is shrunk in place.
 */
package sl;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public class SLHistogram{
    
    stat basicstat;
    HNumofInterval intervalcom;
    BarDraw bardraw;
    NormalDraw normaldraw;
    
    
    public SLHistogram(){ 
    }
 
    public void draw(Graphics g,Dimension d,Rectangle target,double[] rx,int rx_num,double usl,double lsl){
        int group_num=1;
        
        int d_width=d.width,d_height=d.height;
        // The original width and height are saved before d is scaled in place, because every plot
        // box below is sized from the saved values; the caller's Dimension stays shrunk after
        // return.
        d.height=(int)(d.height*0.6); d.width=(int)(d.width*0.8);
        int treatment_num=0;
        treatment_num=rx_num/group_num;
        double[] x_axis=new double[treatment_num];
        double[]y_data=new double[treatment_num];
        int data_cnt=0;
        double temp=0; 
        for(int i=0;i<treatment_num;++i){
            x_axis[i]=i;
            for(int j=0;j<group_num;++j)
                temp+=rx[data_cnt++]; //평균값을 구하여 그래프에 사용
            
            y_data[i]=temp/ group_num ;
            temp=0;
        }
        
        temp=0;
        
       
        for(int i=0;i<treatment_num;i++){ 
            temp+=y_data[i];
           
        }
        
        double average=temp/treatment_num;
        double var=0;
        for(int i=0;i<treatment_num;i++){
            var+=(y_data[i]-average)*(y_data[i]-average); 
          
        }
        // Sample standard deviation with n-1: values 2,4,6 give mean 4, squared sum 8, and
        // sqrt(8/2)=2. A single value makes the divisor zero.
        var=Math.sqrt(var/(treatment_num-1)); 
         
        
        double move_range=0;
        double max=0,min=0;
        double move_sigma=0;
        // Adds the absolute difference of each neighbouring pair: 2,4,6 gives 2+2=4, the average
        // over 2 pairs is 2, and 2/1.128 gives about 1.77 for move_sigma.
        for(int i=0;i<treatment_num-1;i++){
            max=y_data[i];
            min=y_data[i+1];
            if(y_data[i]<y_data[i+1]){
                max=y_data[i+1];
                min=y_data[i];
            }
            move_range=move_range+max-min;
        }
        
        move_sigma=(move_range/(treatment_num-1))/1.128;
         
        max=basicstat.max(y_data);
        min=basicstat.min(y_data);
        // The range always reaches at least mean plus and minus three deviations, and also reaches
        // usl and lsl unless a limit equals -9999.
        if(max<average+3*var) max=average+3*var;
        if(min>average-3*var) min=average-3*var;
        if(max< usl && usl!=-9999) max=usl;
        if(min>lsl && lsl!=-9999) min=lsl;
        
        intervalcom=new HNumofInterval();
        intervalcom.Compute(treatment_num);
        int num_of_inteval=intervalcom.getInterval(); 
        double length_of_inteval=(max-min)/num_of_inteval;
        double start=min+length_of_inteval; 
        
        int d_data[]=new int[num_of_inteval];
        
        for(int i=0;i<num_of_inteval;i++) d_data[i]=0;
        for(int i=0;i<treatment_num;i++){
            // Since start is min plus one interval, this equals (y-min)/length: with min 0 and
            // length 2, a value of 5 gives 2.5, so bin 2. The largest value lands at
            // num_of_inteval and is clamped into the last bin.
            int index=(int) ((y_data[i]-start)/length_of_inteval+1);
            if(index<0) index=0;
            if(index>num_of_inteval-1)index=num_of_inteval-1;
        
            d_data[index]++;
        }
       
        bardraw=new BarDraw( );
        // Both drawers get the same box: left at 1/20 of the original width, top at 3/10 of the
        // height, 8/10 wide and 6/10 tall.
        bardraw.BarDraw(y_data,d_data,num_of_inteval,length_of_inteval, max,min,d_width/20,(d_height/10)*3,(d_width/10)*8,(d_height/10)*6,g,usl,lsl);
       
        
        //정규분포
         
         normaldraw=new NormalDraw();
        
         normaldraw.NormalDraw(d_data,average,var,move_sigma, max,min,treatment_num,num_of_inteval,length_of_inteval,d_width/20,(d_height/10)*3,(d_width/10)*8,(d_height/10)*6,g);
     
    } 
}
    
//********* Histogram Class End
