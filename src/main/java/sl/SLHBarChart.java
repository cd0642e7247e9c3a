package sl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Same layout as the grouped bar chart, but the axis range comes only from the individual values.
 */
public class SLHBarChart {

	/* general class for charts */	
		int numofcolor = 12;
		int[] arrayred;		int[] arraygreen;	int[] arrayblue;
		HBarDraw2 bar;                             /* bar chart */
		HBarAxisDraw axis;							//axis Draw
		LegendDraw legend;                      		//legend Draw
		stat basicstat;                             // basic statistics

		public SLHBarChart()
		{
			arrayred = new int[]{102, 102, 153, 41, 255, 41, 255, 0, 255, 204, 0, 153};
			arraygreen = new int[]{102, 0, 255, 0, 102, 102, 255, 0, 0, 204, 255,0};
			arrayblue = new int[] {255, 102, 255, 41, 102, 155, 0, 153, 204, 255, 255, 153};
		}

		public void draw(Graphics g, Dimension size, Rectangle rectchartpos, double[] value, int number_value, int number_class_variable, 
				int selected_y_axis, String[] y_axis_value,String[]legend_names)
		{
			boolean flag_legend = false; 
			if(legend_names==null) flag_legend = false; else flag_legend = true;  //flag_legend를  기준으로 flag가 true면 Legend를
			//                      보여주면 되고.
			int positionx1, positiony1, positionx2, positiony2;

			int width = size.width, height = size.height;	
			
			// The passed Dimension is shrunk in place, so the caller sees the new size.
			size.height = (int)(size.height * 0.6);
			size.width = (int)(size.width * 0.8);
			positionx1 = width/10*2;

			positiony1 = 0;                      /* x, y coordinate of chart upper left point */
			positionx2 = width/10*6;
			positiony2 = height/10*8;     /* x, y coordinate of chart lower right point */

			String[] value_axis_value = new String[number_value];
			double[] class_value = new double[number_value];   //data value 
			// Values are split into equal consecutive groups; any remainder of the integer
			// division is never drawn.
			int number_valuepergroup = number_value / number_class_variable;       //class variable별 count

			for(int k=0; k<number_value; k++)
			{
				class_value[k] = value[k];
			}
			
			double maxclassvalue = stat.max(class_value);
			double minclassvalue = stat.min(class_value);

			g.drawRect(positionx1,positiony1, positionx2, positiony2);  //class variable name rectangle
			
				for(int i=0; i<number_class_variable; i++)
				{                     					
					if(selected_y_axis==0)
						value_axis_value[i]= Integer.toString(i+1); 
					else
						value_axis_value[i]= y_axis_value[i*number_valuepergroup];
				}
				
			axis = new HBarAxisDraw(); //Axis Draw 
            axis.Draw(g,number_class_variable,value_axis_value,class_value,maxclassvalue,minclassvalue,positionx1,
            positiony1,positionx2,positiony2);
					
			double max = axis.getxaxismax();
			double gap_x_axis = axis.getgapX();                 // bar chart tick interval
			            
			g.setColor(new Color(0, 0, 0));                       /* Set text color and style */                            
		 
						
			double[] valuebygroup = new double[number_valuepergroup];
			
			double class_height = (positiony2-20.0) / number_class_variable;      //각 class 별 subaxis height     
			// Here 40 extra slots are added, giving thinner bars than the grouped variant, with a
			// 2-pixel minimum.
			double bar_height = (positiony2-20.0) / (number_value+40);
				
			if(bar_height < 2.0)
				bar_height = 2.0;
										
			// class별 bar 그릴려고 2차원 배열을 1차원  배열로 바꾸는 소스
			for (int i=0; i<number_class_variable; i++)
			{
				int k = 0;
				for(int j=i*number_valuepergroup; j<(i+1)*number_valuepergroup; j++)
				{
					valuebygroup[k] = class_value[j];
					k++;
				}                
				bar = new HBarDraw2();                 
				// Each class row starts 10 pixels down plus half a bar, offset by class_height per
				// class.
				bar.HBarDraw2(valuebygroup,number_valuepergroup,max,gap_x_axis,positionx1,(double)positiony1+10+(bar_height/2)+(class_height*i),positionx2,class_height-bar_height,g);
			}
			//legend 그릴려고 관여
			for(int k=0; k<number_valuepergroup; k++)
			{
				// Legend colors cycle every 12 entries.
				int p=k%numofcolor;
				int red = arrayred[p];
				int green = arraygreen[p];
				int blue = arrayblue[p];

				legend = new LegendDraw();//legend Draw
				// legend_names, when non-null, needs at least number_valuepergroup labels.
				if(flag_legend==true)
					legend.LegendDraw(width, height,positionx1, positiony1, positionx2, positiony2, g,k,legend_names[k],red,green,blue);
			}
		}
	}
