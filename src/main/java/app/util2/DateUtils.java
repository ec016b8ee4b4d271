/*
 * Formats epoch milliseconds, or the current time, as text. Each call builds a new
 * SimpleDateFormat in the default locale.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

     /**
      * This field is mutable, and getCurrentDate reads it on every call, so reassigning it changes
      * that method's output.
      */
     public static String DATE_PATTERN = "yyyy-MM-dd";

     public static String dateFormat(long millis, String pattern){
          return new SimpleDateFormat(pattern).format(new Date(millis));
     }

     /**获取当前日期*/
     public static String getCurrentDate(){
          SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
          return sdf.format(new Date());
     }
}
