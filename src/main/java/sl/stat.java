package sl;

import java.util.Vector;

public class stat {
  
  // static double[][] GetLF(double[] data)
  // Return the data in a vector : frequency <---> value
  // vc is the frequency vector and vm is the vector containing the data value
  static double[][] GetLF(double[] X)
    {
      // Works on a sorted copy, so equal values sit in adjacent runs and X is left untouched.
      double[] S = sort(X);//sort the array
      Vector vm=new Vector();
      Vector vc=new Vector();
      int count=1,add=0;//S[0] opens the first run, so it counts before any pair is compared
      // With fewer than two elements this loop never runs and both returned rows are empty.
      for(int i=0;i<S.length-1;i++)
    {
      // The last pair is left to the block below so that the final run, or a single trailing
      // value, is written exactly once. Example: {1,2,2} gives values {1,2} and counts {1,2}.
      if(S[i]!=S[i+1]&&i+1!=(S.length-1))//a run of equal values ends here and it is not the last pair
        {//save the value of the run and its length
      
          // The run covers indices add..i, so its length is i+1-add.
          count=i+1-add;
          vm.addElement(new Double(S[i]));//the value
          vc.addElement(new Double(count));//the frequency
      
          add=i+1;//save the index of the new different element
          count=0;
        }
      count++;
      //the last element compare with the last but one 
     if(i+1==(S.length-1))
       {  
         if(S[i]!=S[i+1])//the last is different
           {
             vm.addElement(new Double(S[i]));
             vc.addElement(new Double(count-1));
             vm.addElement(new Double(S[i+1]));
             vc.addElement(new Double(1));
           }
         else //is same
           {
             vm.addElement(new Double(S[i]));
             
             vc.addElement(new Double(count));
           }

       }
    
    }
      // Row 0 holds the distinct values in increasing order, and row 1 holds their counts at the
      // same positions.
      double[][] Z=new double[2][vc.size()];//put the data in the array to return
      Z[0]=Vtod(vm);
      Z[1]=Vtod(vc);
      return Z;    
    }

  
  
  //the sumproduct of two vec $E(xy)
  static double SS(double[] a1,double[] a2)
    {
      // a2 must be at least as long as a1, because only a1's length is used.
      int len=a1.length;
      double result=0.0;
      for(int i=0;i<len;i++)
    {
      result+=a1[i]*a2[i];
    }
      return result;
    }
  //change the type of data from vector to double[]
  static double[] Vtod(Vector v)
    {
      int n=v.size();
      Double[] t=new Double[n];
      // Every element must be a Double, or copyInto throws ArrayStoreException.
      v.copyInto(t);
      double[] z=new double[n];
      for(int i=0;i<n;i++)
    {
      z[i]=t[i].doubleValue();//from Double to double
    }
      return z;
  
    }
  //change the type of data from vector to int[]
  static int[] Vtoi(Vector v)
    {
      int n=v.size();
      Double[] t=new Double[n];
      v.copyInto(t);
      int[] z=new int[n];
      for(int i=0;i<n;i++)
    {
      // The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
      z[i]=(int)t[i].doubleValue();//from Double to int, truncated
    }
      return z;
  
    }

  //Continued fraction to Incomplete Beta function
  static double betacf(double a,double b,double x)
    {
  
      int MAXIT=100;
      double EPS=3.0e-7;
      double FPMIN=1.0e-30;
      double QAB,QAP,QAM,C,D,H,AA,DEL;
      int M,M2;
      QAB=a+b;
      QAP=a+1.0;
      QAM=a-1.0;
      C=1.0;
      D=1.0-QAB*x/QAP;
      // FPMIN stands in for a zero denominator so that the recurrence never divides by zero.
      if(Math.abs(D)<FPMIN) D=FPMIN;
      D=1.0/D;
      H=D;
      for(M=1;M<=MAXIT;M++)
    {
      M2=2*M;
      AA=M*(b-M)*x/((QAM+M2)*(a+M2));//even step of the continued fraction
      D=1.0+AA*D;
      if(Math.abs(D)<FPMIN) D=FPMIN;
      C=1.0+AA/C;
      if(Math.abs(C)<FPMIN) C=FPMIN;
      D=1.0/D;
      H*=D*C;
      AA=-(a+M)*(QAB+M)*x/((a+M2)*(QAP+M2));//odd step of the continued fraction
      D=1.0+AA*D;
      if(Math.abs(D)<FPMIN) D=FPMIN;
      C=1.0+AA/C;
      if(Math.abs(C)<FPMIN) C=FPMIN;
      D=1.0/D;
      DEL=D*C;
      H*=DEL;
      // Stops once a step changes H by a relative amount below EPS.
      if(Math.abs(DEL-1.0)<EPS) break;    // to check the change of the function value
    }
    // -3000.0 is a sentinel. Callers must check for it before using the result as a probability.
    if(M>MAXIT) return -3000.0;//did not converge

      return H;
    }//end of method betacf

  //the Incomplete Beta function
  static double betai(double a,double b, double x)
    {
      double AZ;
      // At either end the prefactor is 0, and this avoids Math.log(0).
      if(x==0.0||x==1.0) AZ=0.0;
      else 
    AZ=Math.exp(gammln(a+b)-gammln(a)-gammln(b)+a*Math.log(x)+b*Math.log(1.0-x));   //use the Log function 

      // The fraction is evaluated on the side where it converges quickly. Otherwise the symmetry
      // I_x(a,b) = 1 - I_(1-x)(b,a) is used.
      if(x<(a+1.0)/(a+b+2.0))
    return AZ*betacf(a,b,x)/a;
      else
    return 1.0-AZ*betacf(b,a,1.0-x)/b;
    }



  //return the correlation coefficient and the probability in an array
  static double[] coeff(double[] X,double[] Y)
    {

      // -2 cannot be a correlation or a probability, so it marks inputs of unequal length or of
      // fewer than two points.
      double[] c=new double[2];  //use to return value
      int n=X.length;
      int m=Y.length;

      if(n==m&&n>=2&&m>=2)
    {//check the length of the two array 
      // Uses population variances to match b/n below, which gives E(xy)-E(x)E(y) over the product
      // of the standard deviations.
      double a=Math.sqrt(var_n(X)*var_n(Y));
      double b=0;
      for(int i=0;i<n;i++)
        b+=X[i]*Y[i];
      b=b/n;
      b=b-mean(X)*mean(Y);
      b=b/a;
      c[0]=b;
      // The t statistic of r with n-2 degrees of freedom. |r| equal to 1 divides by zero.
      double sq=Math.abs(b*Math.sqrt((n-2)/(1-Math.pow(b,2))));
      //1-tail value here,  distribution value T_(n-2)
      c[1]=(1-tpval(sq,n-2))/2;
    }
      else //not enough to compute
    {
      c[0]=-2;
      c[1]=-2;
    }
      return c;
    }

  //returns the natural logarithm of gamma
  static double gammln(double xx)
    {
      // Defined only for xx > 0.
      double [] cof=new double[]{76.18009172947146,   //series coefficients
    -86.50532032941678,
    24.01409824083091,
    -1.231739572450155,
    0.001208650973866179,
    -0.5395239384953e-5};

      double x=xx;
      double y=xx;
      double temp=x+5.5;
      temp=temp-(x+0.5)*Math.log(temp);
      double ser=1.000000000190015;
      for(int i=0;i<=5;i++)
    {
      y=y+1.0;
      ser=ser+cof[i]/y;
    }

      return -temp+Math.log(2.5066282746310007*ser/x);      
    }

  //kurt
  static double kurt(double[] X)
    {
      // n must be at least 4, or the n-3 and n-2 factors divide by zero. mean(X) is recomputed for
      // every element, which makes this O(n^2).
      double n = X.length;
      double result=0;
      for(int i=0;i<n;i++)
    {
      result+=Math.pow(X[i]-mean(X),4);
    }
      result=n*(n+1)/((n-1)*(n-2)*(n-3))*result/Math.pow(var(X),2);
      result-=3*Math.pow(n-1,2)/((n-2)*(n-3));
      return result;
    }

  //return maxmium of the value in a double array
  static double max(double[] a)
    {
      int n=a.length;
      // a must not be empty.
      double ma=a[0];//assume the large value is one of them so ma=a[0]
      for(int i=1;i<n;i++)   //the case => if a[0] is the lagest
    {
      ma=Math.max(ma,a[i]);
      //form a sequence:ma={a[0],max(a[0],a[1]){a2},max(a[0],a[1],a[2]){a3]......

    }
      return ma;
    }

  // return the largest number and its index
  static double[] max_index(double[] a)
    {
      int n=a.length;
      double result[]=new double[2];
      result[0]=a[0];
      for(int i=1;i<n;i++)
    {
      // With <=, ties move the index to the last occurrence. If a[0] is strictly largest,
      // result[1] stays 0.
      if (result[0]<=a[i])
        result[1]=i;
      result[0]=Math.max(result[0],a[i]);
    }
      return result;
    }

  //calculate the mean of the array
  static double mean(double [] a)
    {
      int n=a.length;
      double res=0;
      for(int i=0;i<n;i++)
    {
      res+=a[i];
    }
      res=res/n;
      return res;
    }

  //return the minimum of the value in the array
  static double min(double[] a)
    {
      int n=a.length;
      double ma=a[0];
      for(int i=1;i<n;i++)
    ma=Math.min(ma,a[i]);
      return ma;
    }

  //the different from above is that there is a judgement 
  //values equal to -9999 after the first element are skipped
  static double min1(double[] a)
    {
      int n=a.length;
      // a[0] is taken as the starting value even when it equals -9999.
      double ma=a[0];

      for(int i=1;i<n;i++)
    if(a[i]!=-9999)
      ma=Math.min(ma,a[i]);
      return ma;
    }

  //mode: returns the highest frequency and its value
  static double[] mode(double [] X)
    {
      double[][] LF = GetLF(X);//row 0: the distinct values in increasing order, row 1: their counts
      // Since the values are sorted and max_index keeps the last tie, equal frequencies resolve to
      // the largest value.
      double [] Z = max_index(LF[1]);
      Z[1] = LF[0][(int)(Z[1])];
      return Z;

    }
  
  
  static double percentile(double[] a,double s)
    {//find the value given the probability s
      // Example: 10 elements with s=0.25 gives dd=2.5, so the result is a[2]. With s=0.5, dd=5, so
      // the result is (a[4]+a[5])/2. dd must be above 0 and below a.length, or an index falls
      // outside the array.
      double dd=a.length*s;
      int index =0;
      double x=0;
      a=sort(a);
      index =(int)dd;                //it store interger part
      if(dd>index) x=a[index];       //dd is not a whole number: take the next element
      else x=(a[index-1]+a[index])/2; //dd is a whole number: average the two neighbours
      return x;
    }

  //calculate the skew
  static double skew(double[] X)
    {
      // n must be at least 3, or (n-2) makes the denominator zero.
      double n = X.length;
      double result=0;
      for(int i=0;i<n;i++)
    {
      result+=Math.pow(X[i]-mean(X),3);
    }
      result=n*result/((n-1)*(n-2))/Math.pow(var(X),1.5);//cubed deviations in units of the sample sd
      return result;
    }
  //sort method: returns a copy sorted in increasing order
  static double[] sort(double[] X)
    {
      int n = X.length;
      double [] C = new double[n];
      for(int i=0;i<n;i++)
    {
      C[i]=X[i];
    }
      int t=1;

      // After the first n-1 passes, sorting continues only while the last pass still swapped
      // something.
      for(int k=0;k<C.length-1||t!=0;k++)    //repeat until a pass makes no swap
    {
          t=0;
          for(int i=0;i<C.length-1;i++)
        {
          if(C[i]>C[i+1])//bubble sorting(for small test data set)
        {
          double temp=C[i];
          C[i]=C[i+1];
          C[i+1]=temp;
          t++;
        }
        }
    }
      return C;
    }

  //probability that |T| < t for Student's t distribution with dv degrees of freedom
  static double tpval(double t,double dv)
    {
      // The regularized incomplete beta at dv/(dv+t^2) gives the two-tailed tail mass, so 1 minus
      // it is P(|T|<t).
      return 1-betai(dv/2,0.5,dv/(dv+t*t));
    }

  //calculate the sample variance
  static double var(double [ ] a)
    {
      int n=a.length;
      double p=0;
      for(int i=0;i<n;i++)
    p+=Math.pow(a[i],2);
      // Sum of squares minus n*mean^2 equals the sum of squared deviations. n must be at least 2.
      p-=n*Math.pow(mean(a),2);
      p=p/(n-1);
      return p;
    }

  //population variance: divides by n instead of n-1
  static double var_n(double [] a)
    {
      int n=a.length;
      double p=0;
      for(int i=0;i<n;i++)
    p+=Math.pow(a[i],2);
      p-=n*Math.pow(mean(a),2);
      p=p/n;
      return p;
    }

}
