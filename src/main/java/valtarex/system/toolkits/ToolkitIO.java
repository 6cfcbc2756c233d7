package valtarex.system.toolkits;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

/**This is the Toolkit for Java for console input and output.
It provides some methods, which are similar to well known C functions like printf and scanf.
*/
public class ToolkitIO {
   /**
    * Shared by all stdin calls, so characters it read ahead for one call are seen by the next.
    */
   static private BufferedReader m_bufReader=null;
   /**
    * The stream m_bufReader wraps. A System.in replaced by System.setIn no longer equals it, which
    * triggers a new reader.
    */
   static private InputStream m_instream=null;
/**Returns a string with the license information.*/
   public static String getLicenseInfo() {
      return "Java Toolkit Collection V1.1 ; Copyright by Example Vendor 2001 ; www.vendor.example ; All rights reserved ; Read the license carefully.";
   }

/**This function reads formatted input from stdin. It is similar to scanf from ANSI C.<br>
The following code demonstrates the usage of this function.<br>
<pre><code>
&nbsp;Object[] ext_var=new Object[3]; //The external storage for the read values<br>
&nbsp;ToolkitIO.scanf("%s",ext_var);<br>
&nbsp;String input=(String)ext_var[0];<br></code></pre>
<b>Return Value</b><br>
The number of fields that were successfully converted and assigned. Fields that were read but not assigned are not counted. A return value of 0 indicates that no fields were assigned.
@param fmt The fmt-parameter specifies the format of conversion.
@param ext_var The external storage for variables.
@throws IOException A read error or a matching failure.
*/
   public static int scanf(String fmt,List ext_var) throws java.io.IOException {
      return _scanf(fmt,ext_var);
   }
/**This function reads formatted input from stdin. It is similar to scanf from ANSI C.<br>
The following code demonstrates the usage of this function.<br>
<pre><code>
&nbsp;Object[] ext_var=new Object[3]; //The external storage for the read values<br>
&nbsp;ToolkitIO.scanf("%s",ext_var);<br>
&nbsp;String input=(String)ext_var[0];<br></code></pre>
<b>Return Value</b><br>
The number of fields that were successfully converted and assigned. Fields that were read but not assigned are not counted. A return value of 0 indicates that no fields were assigned.
@param fmt The fmt-parameter specifies the format of conversion.
@param ext_var The external storage for variables.
@throws IOException A read error or a matching failure.
*/
   public static int scanf(String fmt,Vector ext_var) throws java.io.IOException {
      return _scanf(fmt,ext_var);
   }
/**This function reads formatted input from stdin. It is similar to scanf from ANSI C.<br>
The following code demonstrates the usage of this function.<br>
<pre><code>
&nbsp;Object[] ext_var=new Object[3]; //The external storage for the read values<br>
&nbsp;ToolkitIO.scanf("%s",ext_var);<br>
&nbsp;String input=(String)ext_var[0];<br></code></pre>
<b>Return Value</b><br>
The number of fields that were successfully converted and assigned. Fields that were read but not assigned are not counted. A return value of 0 indicates that no fields were assigned.
@param ext_var The external storage for variables.
@param fmt The fmt-parameter specifies the format of conversion.
@throws IOException A read error or a matching failure.
*/
   public static int scanf(String fmt,Object[] ext_var) throws java.io.IOException {
      return _scanf(fmt,ext_var);
   }
   private static int _scanf(String fmt,Object ext_var) throws java.io.IOException {
      // A new reader is made when none is cached or System.in was replaced since the last call.
      if(m_bufReader==null || m_instream!=System.in) {
         m_instream=System.in;
         InputStreamReader isr=new InputStreamReader(System.in);
         m_bufReader=new BufferedReader(isr);
      }
      return _scanf(m_bufReader,fmt,ext_var);
   }

/**This function reads formatted input from instream(java.io.InputStream). It is similar to scanf from ANSI C.<br>
<b>Return Value</b><br>
The number of fields that were successfully converted and assigned. Fields that were read but not assigned are not counted. A return value of 0 indicates that no fields were assigned.
@param instream The input stream for reading.
@param fmt The fmt-parameter specifies the format of conversion.
@param ext_var The external storage for variables.
@throws IOException A read error or a matching failure.
*/
   public static int scanf(InputStream instream,String fmt,Vector ext_var) throws java.io.IOException {
      return _scanf(instream,fmt,ext_var);
   }

/**This function reads formatted input from instream(java.io.InputStream). It is similar to scanf from ANSI C.<br>
<b>Return Value</b><br>
The number of fields that were successfully converted and assigned. Fields that were read but not assigned are not counted. A return value of 0 indicates that no fields were assigned.
@param instream The input stream for reading.
@param fmt The fmt-parameter specifies the format of conversion.
@param ext_var The external storage for variables.
@throws IOException A read error or a matching failure.
*/
   public static int scanf(InputStream instream,String fmt,List ext_var) throws java.io.IOException {
      return _scanf(instream,fmt,ext_var);
   }
/**This function reads formatted input from instream(java.io.InputStream). It is similar to scanf from ANSI C.<br>
<b>Return Value</b><br>
The number of fields that were successfully converted and assigned. Fields that were read but not assigned are not counted. A return value of 0 indicates that no fields were assigned.
@param instream The input stream for reading.
@param fmt The fmt-parameter specifies the format of conversion.
@param ext_var The external storage for variables.
@throws IOException A read error or a matching failure.
*/
   public static int scanf(InputStream instream,String fmt,Object[] ext_var) throws java.io.IOException {
      return _scanf(instream,fmt,ext_var);
   }
   /**
    * A new BufferedReader is made for each call, so characters it reads ahead beyond the match
    * stay in it and are not seen by a later call on the same stream. The BufferedReader overloads
    * keep one reader across calls.
    */
   private static int _scanf(InputStream instream,String fmt,Object ext_var) throws java.io.IOException {
      InputStreamReader isr=new InputStreamReader(instream);
      BufferedReader buf=new BufferedReader(isr);

      return _scanf(buf,fmt,ext_var);
   }
   /**
    * Returns the next character, from unget_buff before the reader, or -1 at end of stream.
    * chars_read[0] counts every call, including the one that hits the end. A mark with limit 1 is
    * set before each read from the reader, so _uninc can step back exactly one character.
    */
   private static int _inc(BufferedReader buf,Stack unget_buff,int[] chars_read) throws java.io.IOException {
      if(unget_buff.empty()) {
         chars_read[0]++;
         _tryToMark(buf);
         return buf.read();
      } else {
         chars_read[0]++;
         return ((Character)unget_buff.pop()).charValue();
      }
   }
   /**
    * Gives back the character last returned by _inc and lowers the count. A BufferedReader
    * supports marks, so the step back is a reset to the mark set before that read and unget_buff
    * stays empty. Only one character can be given back between two reads; a second call resets to
    * the same mark. At end of stream (-1) only the count is lowered.
    */
   private static void _uninc(BufferedReader buf,int ch,Stack unget_buff,int[] chars_read) throws java.io.IOException {
      chars_read[0]--;
      if(ch != -1 && _tryToReset(buf)==false)
         unget_buff.push(new Character((char)ch));
   }
   /**
    * Unscaled value of val: 3.14 (scale 2) gives 314. null stays null.
    */
   private static BigInteger _unscaled(BigDecimal val) {
      if(val==null)
         return null;
      else
         return val.movePointRight(val.scale()).toBigInteger();
   }

/**Drops the cached reader of System.in, so that the next scanf on stdin creates a new one.
*/
   private static void _bufreaderFree() {
      m_bufReader=null;
      m_instream=null;
   }
   private static int _eatwhite(BufferedReader buf,Stack unget_buff,int[] chars_read) throws java.io.IOException {
      int c;
      do {
         c=_inc(buf,unget_buff,chars_read);

      }while(c!=-1 && Character.isWhitespace((char)c));
      return c;
   }
   private static boolean _tryToMark(BufferedReader buf) throws java.io.IOException {
      if(buf.markSupported()) {
         buf.mark(1);
         return true;
      } else {
         return false;
      }
   }
   private static boolean _tryToReset(BufferedReader buf) throws java.io.IOException {
      if(buf.markSupported()) {
         buf.reset();
         return true;
      } else
         return false;
   }
   /**
    * Arrays of a fitting primitive type and String[] are tested before Object[], since String[] is
    * an Object[] and a Short stored into it would throw ArrayStoreException. For a Vector or List,
    * a pos at or past the size appends one element, so a gap in positions closes up. An array
    * index past the end throws ArrayIndexOutOfBoundsException, and any other storage type leaves
    * the value unstored.
    */
   private static void _setElemShort(Object ext_var,int pos,short sa) {
   // Search for the typ of the external storage.
      if(ext_var instanceof short[]) { //Short-Arrays
         ((short[])ext_var)[pos]=sa;
      } else if(ext_var instanceof int[]) { //Int-Arrays
         ((int[])ext_var)[pos]=sa;
      } else if(ext_var instanceof long[]) { //Long-Arrays
         ((long[])ext_var)[pos]=sa;
      } else if(ext_var instanceof String[]) { //String-Array
         ((String[])ext_var)[pos]=Short.toString(sa);
      } else if(ext_var instanceof Vector) { //Vector
         Vector vec=(Vector)ext_var;
         if(pos>=vec.size())
            vec.addElement(new Short(sa));
         else
            vec.setElementAt(new Short(sa),pos);
      } else if(ext_var instanceof Object[]) { //Object-Array
         ((Object[])ext_var)[pos] = new Short(sa);
      } else if(ext_var instanceof List) { //List
         List vec=(List)ext_var;
         if(pos>=vec.size())
            vec.add(new Short(sa));
         else
            vec.set(pos,new Short(sa));
      }
   }
   /**
    * short[] is no target here, so an int leaves a short[] unchanged.
    */
   private static void _setElemInt(Object ext_var,int pos,int ia) {
   // Search for the typ of the external storage.
      if(ext_var instanceof int[]) { //Int-Arrays
         ((int[])ext_var)[pos]=ia;
      } else if(ext_var instanceof long[]) { //Long-Arrays
         ((long[])ext_var)[pos]=ia;
      } else if(ext_var instanceof String[]) { //String-Array
         ((String[])ext_var)[pos]=Integer.toString(ia);
      } else if(ext_var instanceof Vector) { //Vector
         Vector vec=(Vector)ext_var;
         if(pos>=vec.size())
            vec.addElement(new Integer(ia));
         else
            vec.setElementAt(new Integer(ia),pos);
      } else if(ext_var instanceof Object[]) { //Object-Array
         ((Object[])ext_var)[pos] = new Integer(ia);
      } else if(ext_var instanceof List) { //List
         List vec=(List)ext_var;
         if(pos>=vec.size())
            vec.add(new Integer(ia));
         else
            vec.set(pos,new Integer(ia));
      }
   }
   /**
    * long[] receives longValue(), the low 64 bits. Every Object storage gets the BigInteger
    * itself, which is why readValueLong reads into BigInteger[].
    */
   private static void _setElemLong(Object ext_var,int pos,BigInteger ba) {
   // Search for the typ of the external storage.
      if(ext_var instanceof long[]) { //Long-Arrays
         ((long[])ext_var)[pos]=ba.longValue();
      } else if(ext_var instanceof String[]) { //String-Array
         ((String[])ext_var)[pos]=ba.toString();
      } else if(ext_var instanceof Vector) { //Vector
         Vector vec=(Vector)ext_var;
         if(pos>=vec.size())
            vec.addElement(ba);
         else
            vec.setElementAt(ba,pos);
      } else if(ext_var instanceof Object[]) { //Object-Array
         ((Object[])ext_var)[pos] = ba;
      } else if(ext_var instanceof List) { //List
         List vec=(List)ext_var;
         if(pos>=vec.size())
            vec.add(ba);
         else
            vec.set(pos,ba);
      }
   }
   /**
    * Object storage receives a Float, so the double is narrowed there, while String[] gets
    * Double.toString of the unnarrowed value.
    */
   private static void _setElemFloat(Object ext_var,int pos,double fa) {
   // Search for the typ of the external storage.
      if(ext_var instanceof float[]) { //Float-Arrays
         ((float[])ext_var)[pos]=(float)fa;
      } else if(ext_var instanceof double[]) { //Double-Arrays
         ((double[])ext_var)[pos]=fa;
      } else if(ext_var instanceof String[]) { //String-Array
         ((String[])ext_var)[pos]=Double.toString(fa);
      } else if(ext_var instanceof Vector) { //Vector
         Vector vec=(Vector)ext_var;
         if(pos>=vec.size())
            vec.addElement(new Float(fa));
         else
            vec.setElementAt(new Float(fa),pos);
      } else if(ext_var instanceof Object[]) { //Object-Array
         ((Object[])ext_var)[pos] = new Float(fa);
      } else if(ext_var instanceof List) { //List
         List vec=(List)ext_var;
         if(pos>=vec.size())
            vec.add(new Float(fa));
         else
            vec.set(pos,new Float(fa));
      }
   }
   /**
    * Object storage receives the BigDecimal itself, which is why readValueDouble reads into
    * BigDecimal[].
    */
   private static void _setElemDouble(Object ext_var,int pos,BigDecimal da) {
   // Search for the typ of the external storage.
      if(ext_var instanceof float[]) { //Float-Arrays
         ((float[])ext_var)[pos]=da.floatValue();
      } else if(ext_var instanceof double[]) { //Double-Arrays
         ((double[])ext_var)[pos]=da.doubleValue();
      } else if(ext_var instanceof String[]) { //String-Array
         ((String[])ext_var)[pos]=da.toString();
      } else if(ext_var instanceof Vector) { //Vector
         Vector vec=(Vector)ext_var;
         if(pos>=vec.size())
            vec.addElement(da);
         else
            vec.setElementAt(da,pos);
      } else if(ext_var instanceof Object[]) { //Object-Array
         ((Object[])ext_var)[pos] = da;
      } else if(ext_var instanceof List) { //List
         List vec=(List)ext_var;
         if(pos>=vec.size())
            vec.add(da);
         else
            vec.set(pos,da);
      }
   }
   private static void _setElemChar(Object ext_var,int pos,char ca) {
   // Search for the typ of the external storage.
      if(ext_var instanceof char[]) { //Character-Array
         ((char[])ext_var)[pos]=ca;
      } else if(ext_var instanceof String[]) { //String-Array
         ((String[])ext_var)[pos]=new String(new char[] {ca});
      } else if(ext_var instanceof Vector) { //Vector
         Vector vec=(Vector)ext_var;
         if(pos>=vec.size())
            vec.addElement(new Character(ca));
         else
            vec.setElementAt(new Character(ca),pos);
      } else if(ext_var instanceof Object[]) { //Object-Array
         ((Object[])ext_var)[pos] = new Character(ca);
      } else if(ext_var instanceof List) { //List
         List vec=(List)ext_var;
         if(pos>=vec.size())
            vec.add(new Character(ca));
         else
            vec.set(pos,new Character(ca));
      }
   }
   /**
    * String[] storage is handled by the Object[] branch, since String[] is an Object[].
    */
   private static void _setElemString(Object ext_var,int pos,String str) {
   // Search for the typ of the external storage.
      if(ext_var instanceof Vector) { //Vector
         Vector vec=(Vector)ext_var;
         if(pos>=vec.size())
            vec.addElement(str);
         else
            vec.setElementAt(str,pos);
      } else if(ext_var instanceof Object[]) { //Object-Array
         ((Object[])ext_var)[pos] = str;
      } else if(ext_var instanceof List) { //List
         List vec=(List)ext_var;
         if(pos>=vec.size())
            vec.add(str);
         else
            vec.set(pos,str);
      }
   }
   /**
    * Lower-casing lets 'A' to 'F' count as hex digits too.
    */
   private static boolean _isxdigit(char ch) {
      char ch2=Character.toLowerCase(ch);
      return Character.isDigit(ch2) || ch2>='a'&&ch2<='f';
   }

/**This function reads formatted input from reader(java.io.BufferedReader). It is similar to scanf from ANSI C.<br>
<b>Return Value</b><br>
The number of fields that were successfully converted and assigned. Fields that were read but not assigned are not counted. A return value of 0 indicates that no fields were assigned.
@param reader The input reader for reading.
@param fmt The fmt-parameter specifies the format of conversion.
@param ext_var The external storage for variables.
@throws IOException A read error or a matching failure.
*/
   public static int scanf(BufferedReader reader,String fmt,Object[] ext_var) throws java.io.IOException {
      return _scanf(reader,fmt,ext_var);
   }

   /**
    * Parses fmt against the reader as C scanf does, except that any mismatch, or end of input
    * before the format is done, throws IOException instead of returning a short count. ext_var is
    * an array, Vector or List, and each _setElem routine picks the branch by its runtime type.
    * Width is applied only to integer conversions.
    */
   private static int _scanf(BufferedReader reader,String fmt,Object ext_var) throws java.io.IOException {
      // A null format reads nothing and assigns nothing.
      if(fmt==null)
         return 0;
      // One bit for each of the 65536 char values, so any char c indexes it as byte c>>3, bit c&7;
      // ']' (93), for example, sits in byte 11, bit 5. It is cleared and refilled for every %c, %s
      // and %[ directive.
      byte[] scan_set_bits=new byte[8*1024]; // one bit per character of a scan set
      int number_of_fields=0;
      // An int[] so that _inc and _uninc can change the count in place; %n reports it.
      int[] chars_read=new int[1]; // count of the characters read
      int fsa_pos=0; // position in the format string
      int ext_var_pos=0; // next position in the external storage
      int saved_pos=0;
      Stack unget_buff=new Stack();
      String error="";

      // Vectors and Lists get the read values appended.
      if(!(ext_var instanceof Object[])) {
         if(ext_var instanceof Vector)
            ext_var_pos=((Vector)ext_var).size();
         else {
            // A List whose size() throws starts at index 0. Arrays always start at 0, so their
            // elements are overwritten.
            try {
               if(ext_var instanceof List)
                  ext_var_pos=((List)ext_var).size();
            } catch(Throwable e) {
            }
         }
      }
      while(fmt.length() > fsa_pos) {
         int ch=fmt.charAt(fsa_pos);
         // isSpaceChar is true only for space separators, so a tab or newline in the format is
         // matched literally. In the input, _eatwhite skips everything Character.isWhitespace
         // accepts, and the first non-white character is given back for the next directive.
         if(Character.isSpaceChar((char) ch)) {
            // white space in the format skips white space in the input
            _uninc(reader,_eatwhite(reader,unget_buff,chars_read),unget_buff,chars_read);
            while(fsa_pos < fmt.length()
                  && Character.isSpaceChar(fmt.charAt(fsa_pos)))
               fsa_pos++;
         }
         // Trailing white space in the format ends the scan without error.
         if(fsa_pos >= fmt.length())
            break;
         // "break failed" jumps past the directive handling to the throw below.
         failed: {
            if(fmt.charAt(fsa_pos) == '%') {
               char last_member=0;
               int digits=0; // count of the digits read
               int width_digits=0;
               int width=0;
               int suppress=0; // assignment suppression sign
               int minus_sign=0;
               byte invert=0; // -1 inverts the scan set
               int size=1; // size: 0 short, 1 int, 2 long
               char fmt_char;
               // read the width, '*' and the size up to the conversion character
               while(true) {
                  fsa_pos++;
                  fmt_char=fmt.charAt(fsa_pos);
                  if(Character.isDigit(fmt_char)) {
                     width_digits++;
                     width=width*10+Character.digit(fmt_char,10);
                     continue;
                  }
                  if(fmt_char=='*')
                     suppress++;
                  else if(fmt_char=='h' || fmt_char=='H')
                     size--;
                  else if(fmt_char=='l' || fmt_char=='L')
                     size++;
                  else
                     break;
               }
               // "%n$" selects the position in the external storage
               while(fmt_char=='$') {
                  fsa_pos++;
                  fmt_char=fmt.charAt(fsa_pos);
                  ext_var_pos=width;
                  width_digits=0;
                  width=0;
               }
               if(suppress==0)
                  saved_pos=ext_var_pos;
               int done=0;
               // Lower-casing makes the conversion letter case-insensitive: %D reads like %d, and
               // %X like %x.
               char conv=Character.toLowerCase(fmt.charAt(fsa_pos));
               // %n reads no input. %c and %[ take the first character as it is. Every other
               // conversion, a literal after '%' included, skips white space first. At end of
               // stream ch is -1.
               if('n' != conv) {
                  if('c' != conv && '[' != conv)
                     ch=_eatwhite(reader,unget_buff,chars_read);
                  else
                     ch=_inc(reader,unget_buff,chars_read);
               }
               int set_given=0;
               int prefix_done=0;
               int single_char=0;
               String scan_set="";
               switch(conv) {
                  case 'C':
                  case 'c':
                     // without a width exactly one character is read
                     if(width_digits == 0) {
                        width_digits++;
                        width++;
                     }
                     // The empty set "]", inverted by invert = -1, accepts every character, white
                     // space included. single_char ends the loop after one pass, so %c reads
                     // exactly one character whatever the width.
                     scan_set="]";
                     invert=-1;
                     set_given=1;
                     single_char=1;
                  case 'S':
                  case 's':
                     if(set_given == 0) {
                        // %ls stops only at CR or LF, so it reads the rest of a line, spaces
                        // included, and leaves the line end unread.
                        if(size == 2)
                           // %ls reads up to the end of the line
                           scan_set="\r\n]";
                        else
                           // %s reads up to white space
                           scan_set=" \t-\r]";
                        // The '-' in " \t-\r" is read below as a range from tab to CR. %s
                        // therefore stops at space and at chars 9 to 13 (tab, LF, VT, FF, CR), but
                        // not at '-'. invert becomes -1, which turns this stop set into the
                        // accepted set.
                        invert--;
                        set_given=1;
                     }
                  case '[': {
                     if(set_given == 0) {
                        scan_set=fmt.substring(fsa_pos + 1);
                        fsa_pos++;
                        if(scan_set.length() > 0 && '^' == scan_set.charAt(0)) {
                           scan_set=scan_set.substring(1);
                           invert--;
                        }
                     }
                     for(int i=0; i < scan_set_bits.length; i++)
                        scan_set_bits[i]=0; // clear
                     // A ']' right after "[" or "[^" is a member, not the end, so "%[]a]" accepts
                     // ']' and 'a'. last_member is kept so that a following '-' can form a
                     // range.
                     if('[' == conv && scan_set.length() > 0
                           && ']' == scan_set.charAt(0)) {
                        // a leading ']' belongs to the scan set
                        last_member=']';
                        scan_set=scan_set.substring(1);
                        scan_set_bits[']' >> 3]=(byte) (1 << (']' & 7));
                     }
                     // Set bits in the scan set according to scan_set, "a-z" is a range
                     while(scan_set.length() > 0 && ']' != scan_set.charAt(0)) {
                        char member=scan_set.charAt(0);
                        scan_set=scan_set.substring(1);
                        // A '-' between two members makes a range in either order, so "z-a" equals
                        // "a-z". A '-' at the start, right after a range, or before the closing
                        // ']' is itself a member: "a-c-e" gives a, b, c, '-' and e.
                        if('-' == member && last_member != 0
                              && scan_set.length() > 0 && ']' != scan_set.charAt(0)) {
                           char range_end=scan_set.charAt(0);
                           scan_set=scan_set.substring(1);
                           char range_start;
                           if(last_member < range_end) {
                              range_start=last_member;
                           } else {
                              range_start=range_end;
                              range_end=last_member;
                           }
                           for(char k=range_start; k <= range_end; k++)
                              scan_set_bits[k >> 3]|=(1 << (k & 7));
                           last_member=0;
                           continue;
                        }
                        last_member=member;
                        scan_set_bits[member >> 3]|=(1 << (member & 7));
                     }
                     if(scan_set.length() == 0) {
                        // no closing ]
                        error="trunc'd format string!";
                        break failed;
                     }
                     // Moves fsa_pos onto the closing ']', which the step at the end of the
                     // directive skips. For "%[ab]x", scan_set ends as "]x", so fsa_pos becomes 6-2 =
                     // 4. For %c and %s the set comes from a constant, and fsa_pos stays on the
                     // letter.
                     if('[' == conv)
                        fsa_pos=fmt.length() - scan_set.length();
                     // The loop below reads the first character again, so it is given back here.
                     _uninc(reader,ch,unget_buff,chars_read);
                     String field_buf="";
                     int match=0;
                     do {
                        int c1=_inc(reader,unget_buff,chars_read);
                        // Membership is bit c&7 of byte c>>3. XOR with invert (-1) flips the whole
                        // byte for "^" sets, %s and %c, so non-members pass. The end-of-stream
                        // test must come first because -1>>3 is no valid index.
                        if(-1 == c1 || ((scan_set_bits[c1 >> 3] ^ invert) & (1 << (c1 & 7))) == 0) {
                           _uninc(reader,c1,unget_buff,chars_read);
                           break;
                        }
                        // Suppressed fields still consume their characters.
                        if(suppress == 0)
                           field_buf+=(char) c1;
                        match=1;
                     } while(single_char == 0);
                     // An empty run, end of input included, is a matching failure, so %s and %[
                     // never yield an empty string.
                     if(match == 0) {
                        error="No match!";
                        break failed;
                     }
                     if(suppress == 0) {
                        number_of_fields++;
                        if(single_char != 0)
                           _setElemChar(ext_var,ext_var_pos,field_buf.charAt(0));
                        else
                           _setElemString(ext_var,ext_var_pos,field_buf);
                        ext_var_pos++;
                     }
                     break;
                  }
                  case 'E':
                  case 'F':
                  case 'G':
                  case 'e':
                  case 'f':
                  case 'g': {
                     String mantissa="";
                     String exp_digits="";
                     int exponent=0;
                     // Only a '-' is kept in the text to parse; a '+' is dropped.
                     if('-' == ch)
                        mantissa="-";
                     if('+' == ch || '-' == ch) {
                        width--;
                        ch=_inc(reader,unget_buff,chars_read);
                     }
                     while(Character.isDigit((char) ch)) {
                        digits++;
                        mantissa+=(char) ch;
                        ch=_inc(reader,unget_buff,chars_read);
                     }
                     // A number may start or end with the point, so ".5" and "5." are both read.
                     if('.' == (char) ch) {
                        ch=_inc(reader,unget_buff,chars_read);
                        mantissa+='.';
                        while(Character.isDigit((char) ch)) {
                           digits++;
                           mantissa+=(char) ch;
                           ch=_inc(reader,unget_buff,chars_read);
                        }
                     }
                     // An exponent is only looked for after at least one mantissa digit. If no
                     // digits follow the 'e' or its sign, those characters stay consumed and
                     // exponent stays 0, since only one character can be given back.
                     if(digits != 0 && ('e' == ch || 'E' == ch)) {
                        ch=_inc(reader,unget_buff,chars_read);
                        if('-' == ch)
                           exp_digits="-";
                        if('+' == ch || '-' == ch)
                           ch=_inc(reader,unget_buff,chars_read);
                        int has_exp=0;
                        while(Character.isDigit((char) ch)) {
                           digits++;
                           exp_digits+=(char) ch;
                           has_exp=1;
                           ch=_inc(reader,unget_buff,chars_read);
                        }
                        // More exponent digits than an int holds make parseInt throw
                        // NumberFormatException.
                        if(has_exp != 0)
                           exponent=Integer.parseInt(exp_digits);
                     }
                     _uninc(reader,ch,unget_buff,chars_read);
                     // A sign or a point without digits fails with an empty message; the character
                     // after it has been given back.
                     if(digits == 0)
                        break failed;
                     if(suppress == 0) {
                        number_of_fields++;
                        // %lf and %Lf keep the exact decimal as a BigDecimal. Plain %f goes
                        // through a double and is stored by _setElemFloat.
                        if(size > 1) {
                           BigDecimal bd=new BigDecimal(mantissa);
                           // Handle the exponent
                           if(0 != exponent) {
                              // Shift the decimal point using the unscaled value
                              int scale=bd.scale();
                              BigInteger bi=_unscaled(bd);
                              // The exponent is folded into the scale, so nothing is rounded.
                              // "1.5e3" has unscaled value 15 and scale 1-3 = -2, so two zeros are
                              // appended, giving 1500 with scale 0. "2.5e-2" gets scale 3, that is
                              // 0.025.
                              scale-=exponent;
                              // Zeros are appended instead of keeping a negative scale, so that
                              // BigDecimal.toString, used for String storage, prints plain digits
                              // rather than exponent notation.
                              if(scale < 0) {
                                 // Zeros must be appended
                                 String unscaled_digits=bi.toString();
                                 while(scale < 0) {
                                    unscaled_digits+='0';
                                    scale++;
                                 }
                                 bi=new BigInteger(unscaled_digits);
                              }
                              bd=new BigDecimal(bi,scale);
                           }
                           _setElemDouble(ext_var,ext_var_pos,bd);
                           ext_var_pos++;
                        } else {
                           // The exponent is put back as text for Double.parseDouble, so "1.5" and
                           // 3 become "1.5e3".
                           _setElemFloat(ext_var,ext_var_pos,Double.parseDouble(0 != exponent ? mantissa + "e" + exponent : mantissa));
                           ext_var_pos++;
                        }
                     }
                     break;
                  }
                  case 'N':
                  case 'n': {
                     // count of the characters read so far
                     BigInteger count=new BigInteger(Integer.toString(chars_read[0]));
                     if(suppress == 0) {
                        switch(size) {
                           case 0:
                              _setElemShort(ext_var,ext_var_pos,count.shortValue());
                              ext_var_pos++;
                              break;
                           case 1:
                              _setElemInt(ext_var,ext_var_pos,count.intValue());
                              ext_var_pos++;
                              break;
                           case 2:
                              _setElemLong(ext_var,ext_var_pos,count);
                              ext_var_pos++;
                              break;
                           default:
                              break;
                        }
                     }
                     break;
                  }
                  // %i falls through to the prefix handling of %x and is then parsed as 'd', 'o'
                  // or 'x', depending on the prefix.
                  case 'i':
                     conv='d';
                  case 'x':
                     if('-' == ch)
                        minus_sign=1;
                     if('+' == ch || '-' == ch) {
                        // A sign uses up one width position. With a width of 1 nothing is left for
                        // digits, and the field fails with "No match!".
                        if(--width == 0 && width_digits != 0)
                           done++;
                        else
                           ch=_inc(reader,unget_buff,chars_read);
                     }
                     // A leading '0' selects octal for %i: "012" gives 10, while "09" gives 0 and
                     // leaves '9' unread. "0x" or "0X" selects hex for both %i and %x. For %x
                     // without the 'x', the '0' is given back and parsed as a digit. Prefix
                     // characters do not count against the width.
                     if('0' == ch) {
                        // octal or hex prefix
                        ch=_inc(reader,unget_buff,chars_read);
                        if('x' != ch && 'X' != ch) {
                           digits++; // 0 alone is valid
                           if('x' != conv)
                              conv='o';
                           else {
                              _uninc(reader,ch,unget_buff,chars_read);
                              ch='0';
                           }
                        } else {
                           ch=_inc(reader,unget_buff,chars_read);
                           conv='x';
                        }
                     }
                     // prefix_done keeps the sign from being read a second time after the
                     // fall-through.
                     prefix_done=1;
                  case 'd':
                  case 'o':
                  case 'u': {
                     if(prefix_done == 0) {
                        if('-' == ch)
                           minus_sign=1;
                        if('+' == ch || '-' == ch) {
                           if(--width == 0 && width_digits != 0)
                              done++;
                           else
                              ch=_inc(reader,unget_buff,chars_read);
                        }
                     }
                     BigInteger value=BigInteger.ZERO;
                     // Each digit shifts or multiplies the value by the radix and then adds the
                     // digit. "1f" with %x gives 1, then 1*16+15 = 31; "17" with %o gives 1*8+7 =
                     // 15. %u reads like %d, sign included.
                     while(done == 0) {
                        int radix=16;
                        if('x' == conv) {
                           if(_isxdigit((char) ch)) {
                              value=value.shiftLeft(4);
                              radix=16;
                           } else
                              done++;
                        } else if(Character.isDigit((char) ch)) {
                           if('o' == conv) {
                              // '8' and '9' end an octal field and stay unread.
                              if('8' > ch) {
                                 radix=8;
                                 value=value.shiftLeft(3);
                              } else
                                 done++;
                           } else {
                              radix=10;
                              value=value.multiply(BigInteger.TEN);
                           }
                        } else
                           done++;
                        if(done == 0) {
                           digits++;
                           value=value.add(new BigInteger(new String(new char[] {(char) ch}),radix));
                           // When the width is used up the next character is not read, so nothing
                           // has to be given back.
                           if(width_digits != 0 && --width == 0) {
                              // width reached
                              done++;
                              continue;
                           }
                           ch=_inc(reader,unget_buff,chars_read);
                           continue;
                        }
                        // The first character that is no digit is given back.
                        _uninc(reader,ch,unget_buff,chars_read);
                     }
                     if(minus_sign != 0)
                        value=value.negate();
                     if(digits == 0) {
                        error="No match!";
                        break failed;
                     }
                     // Storage narrows the value to the size: %hi keeps the low 16 bits (70000
                     // becomes 4464), %i keeps the low 32 bits, and %li keeps the full BigInteger.
                     if(suppress == 0) {
                        number_of_fields++;
                        switch(size) {
                           case 0:
                              _setElemShort(ext_var,ext_var_pos,value.shortValue());
                              ext_var_pos++;
                              break;
                           case 1:
                              _setElemInt(ext_var,ext_var_pos,value.intValue());
                              ext_var_pos++;
                              break;
                           case 2:
                              _setElemLong(ext_var,ext_var_pos,value);
                              ext_var_pos++;
                              break;
                           default:
                              break;
                        }
                     }
                     break;
                  }
                  // White space was already skipped before the literal, so "%%" also matches the
                  // input " %".
                  default:
                     // a literal character after '%', e.g. "%%"
                     if(fmt.charAt(fsa_pos) != ch) {
                        _uninc(reader,ch,unget_buff,chars_read);
                        break failed;
                     }
                     if(suppress == 0)
                        ext_var_pos=saved_pos;
                     break;
               }
               // Steps past the conversion letter, or past the ']' of a scan set.
               fsa_pos++;
               continue;
            } else {
               int c1;
               // A plain format character must equal the next input character exactly, without
               // skipping white space; end of input is a mismatch too.
               if(fmt.charAt(fsa_pos++) == (c1=_inc(reader,unget_buff,chars_read)))
                  continue;
               _uninc(reader,c1,unget_buff,chars_read);
            }
         }
         // Every failure ends here. Resetting to the last mark leaves the character that ended the
         // match unread for the next call. Fields stored before the failure stay in the storage,
         // but their count is not returned. The message is empty for a literal mismatch or for a
         // number without digits.
         _tryToReset(reader);
         throw new IOException(error);
      }
      // Reached only when the whole format matched, so 0 means the format had no assigning
      // directive.
      return number_of_fields;
   }

/**This function reads formatted input from reader(java.io.BufferedReader) into a java.util.List.
See scanf(BufferedReader,String,Object[]) for details.
*/
   public static int scanf(BufferedReader reader,String fmt,List ext_var) throws java.io.IOException {
      return _scanf(reader,fmt,ext_var);
   }

/**This function reads formatted input from reader(java.io.BufferedReader) into a java.util.Vector.
See scanf(BufferedReader,String,Object[]) for details.
*/
   public static int scanf(BufferedReader reader,String fmt,Vector ext_var) throws java.io.IOException {
      return _scanf(reader,fmt,ext_var);
   }

/**This function provides fixed formatting and type conversion.
printf and sprintf differ from the well known functions in C only slightly.
See sprintf for details of formatting.
*/
   public static void printf(Writer writer,String fmt,Vector ext_var) throws java.io.IOException {
      Object[] ext1=null;
      // A null or empty Vector leaves ext1 null. That works only for formats that take no
      // argument, since reading an argument then throws NullPointerException.
      if(ext_var!=null && ext_var.size()>0) {
         // printf sees this copy, so a count stored by %n never reaches the Vector.
         ext1=new Object[ext_var.size()];
         int index=0;
         for(Enumeration e1=ext_var.elements();e1.hasMoreElements();) {
            ext1[index++]=e1.nextElement();
         }
      }
      printf(writer,fmt,ext1);
   }
/**This function provides fixed formatting and type conversion.
printf and sprintf differ from the well known functions in C only slightly.
See sprintf for details of formatting.
*/
   public static void printf(Writer writer,String fmt,List ext_var) throws java.io.IOException {
      Object[] ext1=null;
      // As with the Vector overload, a null or empty List works only for formats that take no
      // argument.
      if(ext_var!=null && ext_var.size()!=0) {
         ext1=ext_var.toArray();
      }
      printf(writer,fmt,ext1);
   }
/**This function provides fixed formatting and type conversion.<br>
<b>printf</b> differs from the well known function in C only slightly.<br>
See sprintf for details of conversion and the following example:<br>
<pre><code><br>
// To make output to System.out:<br>
&nbsp;PrintWriter out = new PrintWriter(System.out, true); <i>//mode is important<br>
&nbsp;//true if auto flush</i><br>
&nbsp;Object arr[]={new Integer(15), new Double(3.14),"write me please"}; <i>//array<br>
&nbsp;//with arguments</i><br>
&nbsp;ToolkitIO.printf(out, "%i %lf %s", arr);
&nbsp;<br></code></pre>
@param wr The output writer of type java.io.Writer.
@param ext_var The arguments stored in an object array.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(Writer wr, String fmt, Object[] ext_var) throws IOException {
      final int b_plus = 1;
      final int b_space = 2;
      final int b_left = 4;
      final int b_zero = 8;
      final int b_long = 16;
      final int b_short = 32;
      final int b_signed = 64;
      final int b_alt = 128;
      final int b_negative = 256;
      final int b_octal0 = 512;

      // State machine of the format parser: the low nibble of the entries 0..88 is the
      // character class of ' '..'x', the high nibble of the entry class*8+state is the next state.
      int[] fsa = {6, 0, 0, 6, 8, 1, 0, 0, 16, 0, 3, 6, 2, 6, 2, 16, 4, 69, 69, 69, 5, 5, 5, 5, 5, 53, 48, 0, 80, 0, 0,
            0, 0, 32, 56, 56, 88, 88, 8, 8, 7, 56, 48, 48, 87, 80, 7, 8, 0, 32, 32, 8, 0, 8, 0, 0, 8, 96, 96, 96,
            96, 96, 96, 0, 0, 112, 120, 120, 120, 120, 120, 8, 7, 8, 0, 0, 7, 0, 8, 8, 8, 0, 0, 8, 0, 8, 0, 0, 8,
            69, 120, 97, 109, 112, 108, 101, 49};

      int fpb = 0; // flags
      int base = 0; // conversion base
      int hexOffset = 0; // offset from '9'+1 to the hex letters
      int width = 0;
      int precision = 0;
      char[] prefix = new char[3];
      int prefixLength = 0;
      int upperE = 0;
      int skipOutput = 0;
      String num = "";
      int comma = 0; // ',' as decimal point
      int nu = 0; // length of num
      int written = 0;
      int state = 0;
      int in = 0;
      int ext_var_counter = 0;
      // fmt must not be null.
      int length_of_format = fmt.length();
      int leadingZero = 0;
      int widthDigits = 0;

      while(in < length_of_format && written >= 0) {
         char ch = fmt.charAt(in);
         in++;
         // Characters outside ' ' to 'x' all fall into class 0. The new state selects the action
         // in the switch below. Setting state directly, as '$' does, changes how the next
         // character is read.
         state = fsa[(ch >= ' ' && ch <= 'x' ? fsa[ch - 32] & 0xf : 0) * 8 + state] >> 4;
         switch(state) {
            case 0: // pass character to output
               wr.write(ch);
               written++;
               continue;
            // precision -1 means none was given. base and hexOffset are set by each numeric
            // conversion, so they are not reset here.
            case 1: // '%' starts a new conversion
               upperE = 0;
               skipOutput = 0;
               width = 0;
               prefixLength = 0;
               widthDigits = 0;
               fpb = 0;
               precision = -1;
               comma = 0;
               continue;
            case 2: // flags
               switch(ch) {
                  case ' ':
                     fpb |= b_space;
                     continue;
                  case '#':
                     fpb |= b_alt;
                     continue;
                  case '+':
                     fpb |= b_plus;
                     continue;
                  case '-':
                     fpb |= b_left;
                     continue;
                  case '0':
                     fpb |= b_zero;
                     continue;
                  default:
                     continue;
               }
            case 3: // width
               if(ch == '*') {
                  // A '*' width takes the next argument before the value: "%*d" with -5 and 42
                  // prints "42   ".
                  width = _paraInt(ext_var[ext_var_counter]);
                  ext_var_counter++;
                  if(width < 0) {
                     // a negative width means left adjustment
                     fpb |= b_left;
                     width = -width;
                  }
                  continue;
               }
               // A leading '0' in the width turns on zero padding once another digit follows, so
               // "%08" sets the flag and width 8.
               if(widthDigits == 0)
                  leadingZero = ch == '0' ? 1 : 0;
               if(widthDigits == 1 && leadingZero != 0)
                  fpb |= b_zero;
               widthDigits++;
               width = width * 10 + Character.digit(ch, 10);
               continue;
            case 4: // '.' or ',' starts the precision
               // A ',' in place of '.' also makes ',' the decimal point of float output, so
               // 3.14159 with precision 2 prints 3,14.
               if(ch == ',')
                  comma = 1;
               // precision starts at 0, so "%.f" means precision 0.
               precision = 0;
               continue;
            case 5: // precision
               if(ch == '*') {
                  precision = _paraInt(ext_var[ext_var_counter]);
                  ext_var_counter++;
                  // A negative '*' precision counts as none.
                  if(precision < 0)
                     precision = -1;
                  continue;
               }
               precision = precision * 10 + Character.digit(ch, 10);
               continue;
            case 6: // size
               switch(ch) {
                  case 'H':
                  case 'h':
                     fpb |= b_short;
                     continue;
                  case 'L':
                  case 'l':
                     fpb |= b_long;
                     continue;
                  default:
                     continue;
               }
            case 7: { // conversion character
               int radixSet = 0;
               int radixFixed = 0;
               int upper = 0;
               switch(ch) {
                  // "%n$" makes the digits before '$' the argument index, counted from 0, so
                  // "%1$s" takes ext_var[1]. Setting state to 1 makes parsing go on as if just
                  // after '%'. Flags given before the digits stay in effect, but the zero flag is
                  // cleared because those digits were no width. skipOutput keeps this step from
                  // writing anything.
                  case '$':
                     // "%n$" selects the argument
                     ext_var_counter = width;
                     width = 0;
                     widthDigits = 0;
                     precision = -1;
                     state = 1;
                     skipOutput = 1;
                     fpb &= ~b_zero;
                     break;
                  // Integer conversions fall through one another. The first case reached sets base
                  // and b_signed, radixSet keeps later cases from overriding them, and all of them
                  // end in the digit code of 'o'. 'u' leaves b_signed off, so "%u" of -5 prints 5.
                  case 'D':
                  case 'I':
                  case 'd':
                  case 'i':
                     fpb |= b_signed;
                     base = 10;
                     radixFixed = 1;
                     radixSet = 1;
                  case 'U':
                  case 'u':
                     if(radixSet == 0) {
                        base = 10;
                        radixFixed = 1;
                        radixSet = 1;
                     }
                  case 'B':
                  case 'b':
                     if(radixSet == 0) {
                        fpb |= b_signed;
                        base = 2;
                        radixFixed = 1;
                        radixSet = 1;
                     }
                  case 'X':
                     if(radixSet == 0) {
                        fpb |= b_signed;
                        // hexOffset lifts digit values past '9': 10 gives '0'+10 = 58, and adding
                        // 7 gives 'A' (65) for %X, while adding 39 gives 'a' (97) for %x.
                        hexOffset = 7;
                        radixSet = 1;
                        upper = 1;
                     }
                  case 'x':
                     if(radixSet == 0) {
                        fpb |= b_signed;
                        hexOffset = 39;
                        radixSet = 1;
                        upper = 0;
                     }
                     if(radixFixed == 0) {
                        base = 16;
                        if((fpb & b_alt) != 0) {
                           // prefix 0x or 0X
                           prefix[0] = '0';
                           // 81 plus hexOffset gives 'X' (88) or 'x' (120), matching the letter
                           // case of the digits.
                           prefix[1] = (char) (81 + hexOffset);
                           prefixLength = 2;
                        }
                     }
                  case 'O':
                  case 'o': {
                     if(radixSet == 0) {
                        base = 8;
                        fpb |= b_signed;
                        // '#' with %o asks for a leading 0, which is added below only if the
                        // digits do not already start with 0; 8 prints 010.
                        if((fpb & b_alt) != 0)
                           fpb |= b_octal0;
                     }
                     Object arg = ext_var[ext_var_counter];
                     int bigNumber = 0; // value is a big number
                     // BigInteger and BigDecimal arguments ignore the size flags. A BigDecimal
                     // loses its fraction through toBigInteger, so -7.9 prints -7.
                     if(!(arg instanceof BigInteger) && !(arg instanceof BigDecimal)) {
                        long number = 0L;
                        // With 'h' the argument is narrowed to short, so 70000 prints 4464.
                        if((fpb & b_short) != 0) {
                           number = _paraShort(ext_var[ext_var_counter]);
                           ext_var_counter++;
                        } else if((fpb & b_long) != 0) {
                           Long lval = _paraLong(ext_var[ext_var_counter]);
                           // _paraLong gives null for a String or any unlisted type. Its text is
                           // then parsed by sscanf "%li" into a BigInteger, so it may exceed the
                           // long range.
                           if(lval == null) {
                              // a string may hold a number beyond long
                              String text = _paraString(ext_var[ext_var_counter]);
                              ext_var_counter++;
                              text = text.trim();
                              Object[] parsed = new Object[1];
                              ToolkitString.sscanf(text, "%li", parsed);
                              arg = parsed[0];
                              bigNumber = 1;
                           } else if(lval.longValue() == Long.MIN_VALUE) {
                              // the absolute value does not fit into a long
                              arg = BigInteger.valueOf(lval);
                              ext_var_counter++;
                              bigNumber = 1;
                           } else {
                              number = lval;
                              ext_var_counter++;
                           }
                        } else {
                           // Without a size letter the argument passes through int, so a Long of
                           // 5000000000 prints 705032704.
                           number = _paraInt(ext_var[ext_var_counter]);
                           ext_var_counter++;
                        }
                        if(bigNumber == 0) {
                           long abs;
                           if((fpb & b_signed) != 0) {
                              if(number < 0L) {
                                 // -number can't overflow here. Long.MIN_VALUE, the one value whose
                                 // negation is itself, went to the BigInteger path above, and int
                                 // and short values were widened.
                                 abs = -number;
                                 fpb |= b_negative;
                              } else
                                 abs = number;
                           } else
                              abs = Math.abs(number);
                           // Without a precision at least one digit is printed. An explicit
                           // precision turns off zero padding, so "%05.3d" of 7 prints "  007".
                           if(precision < 0)
                              precision = 1;
                           else
                              fpb &= ~b_zero;
                           // Zero gets no "0x" prefix, so "%#x" of 0 prints 0.
                           if(abs == 0L)
                              prefixLength = 0;
                           // at least precision digits
                           num = "";
                           // Digits are produced from the lowest one up, and precision-- also
                           // counts the minimum number of digits. 255 in base 16 gives "ff", and
                           // with precision 4 "00ff".
                           while(precision-- > 0 || abs != 0L) {
                              int digitChar = (int) (abs % base) + '0';
                              abs /= base;
                              if(digitChar > '9')
                                 digitChar += hexOffset;
                              num = (char) digitChar + num;
                           }
                        }
                     } else {
                        ext_var_counter++;
                        bigNumber = 1;
                     }
                     if(bigNumber != 0) {
                        BigInteger bigValue;
                        if(arg instanceof BigInteger)
                           bigValue = (BigInteger) arg;
                        else
                           bigValue = ((BigDecimal) arg).toBigInteger();
                        // The sign is shown only for signed conversions; %u prints the magnitude
                        // of a negative BigInteger.
                        if(bigValue.signum() < 0) {
                           if((fpb & b_signed) != 0)
                              fpb |= b_negative;
                           bigValue = bigValue.abs();
                        }
                        // BigInteger.toString gives lower-case letters, and upper switches them to
                        // upper case for %X.
                        String digits = bigValue.toString(base);
                        if(upper != 0)
                           num = digits.toUpperCase();
                        else
                           num = digits.toLowerCase();
                     }
                     // A zero value with precision 0 prints no digits.
                     if(precision == 0 && num.equalsIgnoreCase("0"))
                        num = "";
                     nu = num.length();
                     if((fpb & b_octal0) != 0 && nu != 0 && num.charAt(0) != '0') {
                        num = "0" + num;
                        nu++;
                     }
                     break;
                  }
                  case 'C':
                  case 'c': {
                     char c = _paraChar(ext_var[ext_var_counter]);
                     ext_var_counter++;
                     num = new String(new char[] {c});
                     nu = 1;
                     break;
                  }
                  case 'E':
                  case 'F':
                  case 'G':
                     // The upper-case letters only choose 'E' for the exponent. ch is lower-cased,
                     // so the code below serves both cases.
                     upperE = 1;
                     ch = Character.toLowerCase(ch);
                  case 'e':
                  case 'f':
                  case 'g': {
                     fpb |= b_signed;
                     // The default precision is 6, and "%.0g" counts as 1 significant digit.
                     if(precision < 0)
                        precision = 6;
                     else if(precision == 0 && ch == 'g')
                        precision = 1;
                     BigDecimal decimal;
                     // With 'l', a BigDecimal or BigInteger is used as given, and a Double goes
                     // through new BigDecimal(double), which holds its exact binary value. A
                     // String is parsed with sscanf " %lf ", so it may exceed the double range.
                     if((fpb & b_long) != 0) {
                        Object arg = ext_var[ext_var_counter];
                        if(arg instanceof BigDecimal) {
                           decimal = (BigDecimal) arg;
                        } else if(arg instanceof BigInteger) {
                           decimal = new BigDecimal((BigInteger) arg);
                        } else {
                           Double d = _paraDouble(ext_var[ext_var_counter]);
                           if(d == null) {
                              // a string may hold a number beyond double
                              String text = _paraString(ext_var[ext_var_counter]);
                              Object[] parsed = new Object[1];
                              ToolkitString.sscanf(text, " %lf ", parsed);
                              decimal = (BigDecimal) parsed[0];
                           } else
                              decimal = new BigDecimal(d.doubleValue());
                        }
                        ext_var_counter++;
                     } else {
                        // Without 'l' the value is narrowed to float first: "%.10f" of 3.14 prints
                        // 3.1400001049, while "%.10lf" prints 3.1400000000.
                        double d = _paraFloat(ext_var[ext_var_counter]);
                        decimal = new BigDecimal(d);
                        ext_var_counter++;
                     }
                     num = _formatDecimal(ch, decimal, precision, upperE != 0);
                     // '#' with precision 0 keeps the point, so "%#.0f" of 3 prints "3.".
                     if((fpb & b_alt) != 0 && precision == 0)
                        num += ".";
                     // The sign is taken off the digits so the padding code can put it before the
                     // zeros: "%08.2f" of -1.5 prints -0001.50.
                     if(num.length() > 0 && num.charAt(0) == '-') {
                        fpb |= b_negative;
                        num = num.substring(1);
                     }
                     if(comma != 0)
                        num = num.replace('.', ',');
                     nu = num.length();
                     break;
                  }
                  case 'N':
                  // %n stores the number of characters this call has written so far, typed by the
                  // array's runtime type. Short[] and Byte[] keep only the low bits, and any other
                  // array, Object[] included, gets a Long. Nothing is printed.
                  case 'n':
                     // store the count of the characters written so far
                     if(ext_var instanceof Long[])
                        ext_var[ext_var_counter] = new Long(written);
                     else if(ext_var instanceof Integer[])
                        ext_var[ext_var_counter] = new Integer(written);
                     else if(ext_var instanceof Short[])
                        ext_var[ext_var_counter] = new Short((short) written);
                     else if(ext_var instanceof Byte[])
                        ext_var[ext_var_counter] = new Byte((byte) written);
                     else if(ext_var instanceof String[])
                        ext_var[ext_var_counter] = Long.toString(written);
                     else
                        ext_var[ext_var_counter] = new Long(written);
                     ext_var_counter++;
                     skipOutput = 1;
                     break;
                  case 'S':
                  case 's':
                     num = _paraString(ext_var[ext_var_counter]);
                     ext_var_counter++;
                     nu = num.length();
                     // the precision truncates the string
                     if(precision != -1 && precision < nu) {
                        // "%.3s" of "abcdef" prints "abc".
                        num = num.substring(0, precision);
                        nu = precision;
                     }
                     break;
                  default:
                     break;
               }
               if(skipOutput == 0) {
                  // The sign goes in front of a "0x" prefix, so "%#x" of -31 prints -0x1f. '+'
                  // applies only to non-negative values, and ' ' only when neither '-' nor '+' is
                  // printed.
                  if((fpb & b_signed) != 0) {
                     if((fpb & b_negative) != 0) {
                        if(prefixLength > 0) {
                           prefix[2] = prefix[1];
                           prefix[1] = prefix[0];
                        }
                        prefix[0] = '-';
                        prefixLength++;
                     } else if((fpb & b_plus) != 0) {
                        if(prefixLength > 0) {
                           prefix[2] = prefix[1];
                           prefix[1] = prefix[0];
                        }
                        prefix[0] = '+';
                        prefixLength++;
                     } else if((fpb & b_space) != 0) {
                        if(prefixLength > 0) {
                           prefix[2] = prefix[1];
                           prefix[1] = prefix[0];
                        }
                        prefix[0] = ' ';
                        prefixLength++;
                     }
                  }
                  // Padding is whatever the width leaves after the digits and the prefix, and it
                  // is never negative.
                  int sz = width - nu - prefixLength;
                  if(sz < 0)
                     sz = 0;
                  // '-' wins over '0'. Zero padding happens only without left adjustment, and then
                  // it comes after the prefix.
                  if((fpb & (b_zero | b_left)) == 0) {
                     // pad with spaces on the left
                     for(int ac = 0; ac < sz; ac++)
                        wr.write(' ');
                     written += sz;
                  }
                  if(prefixLength > 0) {
                     wr.write(prefix, 0, prefixLength);
                     written += prefixLength;
                  }
                  if((fpb & b_zero) != 0 && (fpb & b_left) == 0) {
                     // pad with zeros after the prefix
                     for(int ac = 0; ac < sz; ac++)
                        wr.write('0');
                     written += sz;
                  }
                  if(nu > 0) {
                     wr.write(num, 0, nu);
                     written += nu;
                  }
                  if((fpb & b_left) != 0) {
                     // pad with spaces on the right
                     for(int ac = 0; ac < sz; ac++)
                        wr.write(' ');
                     written += sz;
                  }
                  // This reset is skipped for '$', whose flags must carry over to the conversion
                  // that follows.
                  upperE = 0;
                  width = 0;
                  prefixLength = 0;
                  fpb = 0;
                  precision = -1;
               }
               skipOutput = 0;
               continue;
            }
            default:
               continue;
         }
      }
   }

   /**
    * Converts an argument for int use. Numbers are truncated (3.9 gives 3, and large Longs wrap),
    * Strings are parsed, a Character gives its code, and a Boolean gives 1 or 0. null throws
    * IllegalArgumentException, and unparsable text throws NumberFormatException.
    */
   private static int _paraInt(Object obj){
      if(obj==null)
         throw new IllegalArgumentException("error in printf;null value;Integer object expected.");
      if(obj instanceof Number )
         return ((Number)obj).intValue();
      if(obj instanceof String)
         return Integer.parseInt((String)obj);
      if(obj instanceof Character)
         return ((Character)obj).charValue();
      if(obj instanceof Boolean)
         return ((Boolean)obj).booleanValue()?1:0;
      //Others may be parsed
      return Integer.parseInt(obj.toString());
   }
   /**
    * Same rules for short: a String outside the short range throws NumberFormatException, while a
    * Number just wraps.
    */
   private static short _paraShort(Object obj){
      if(obj==null)
         throw new IllegalArgumentException("error in printf;null value;Short object expected.");
      if(obj instanceof Number )
         return ((Number)obj).shortValue();
      if(obj instanceof String)
         return Short.parseShort((String)obj);
      if(obj instanceof Character)
         return (short)((Character)obj).charValue();
      if(obj instanceof Boolean)
         return ((Boolean)obj).booleanValue()?(short)1:(short)0;
      //Others may be parsed
      return Short.parseShort(obj.toString());
   }
   /**
    * null means "parse the text instead". It is returned for a String and for any unlisted type,
    * so the caller can read values beyond long.
    */
   private static Long _paraLong(Object obj){
      if(obj==null)
         throw new IllegalArgumentException("error in printf;null value;Long or BigInteger object expected.");
      if(obj instanceof Number )
      {
         Number n=(Number)obj;
         return new Long(n.longValue());
      }
      if(obj instanceof String)//may be BigInteger
         return null;
      if(obj instanceof Character)
      {
         Character c=(Character)obj;
         return new Long(c.charValue());
      }
      if(obj instanceof Boolean)
      {
         Boolean b=(Boolean)obj;
         return new Long(b.booleanValue()?(long)1:(long)0);
      }
      return null;
   }
   /**
    * A Character gives its code as a float, and a Double is narrowed to float.
    */
   private static float _paraFloat(Object obj){
      if(obj==null)
         throw new IllegalArgumentException("error in printf;null value;Float object expected.");
      if(obj instanceof Number )
         return ((Number)obj).floatValue();
      if(obj instanceof String)
         return Float.valueOf((String)obj).floatValue();
      if(obj instanceof Character)
         return ((Character)obj).charValue();
      if(obj instanceof Boolean)
         return ((Boolean)obj).booleanValue()?(float)1.0:(float)0.0;
      //Others may be parsed
      return Float.valueOf(obj.toString()).floatValue();
   }
   /**
    * As in _paraLong, null is returned for a String or any unlisted type, so the caller parses the
    * text as a BigDecimal.
    */
   private static Double _paraDouble(Object obj){
      if(obj==null)
         throw new IllegalArgumentException("error in printf;null value;Double or BigDecimal object expected.");
      if(obj instanceof Number )
      {
         Number n=(Number)obj;
         return new Double(n.doubleValue());
      }
      if(obj instanceof String)
         //may be BigDecimal
         return null;
      if(obj instanceof Character)
      {
         Character c=(Character)obj;
         return new Double(c.charValue());
      }
      if(obj instanceof Boolean)
      {
         Boolean b=(Boolean)obj;
         return new Double(b.booleanValue()?1.0:0.0);
      }
      return null;
   }
   private static String _paraString(Object obj){
      if(obj==null)
         throw new IllegalArgumentException("error in printf;null value;String object expected.");
      if(obj instanceof String)
         return(String)obj;
      if(obj instanceof Character)
         return new String(new char[]{((Character)obj).charValue()});
      return obj.toString();
   }

   /**
    * Non-Character arguments give the first character of their text; an empty text throws
    * IllegalArgumentException.
    */
   private static char _paraChar(Object obj){
      if(obj==null)
         throw new IllegalArgumentException("error in printf;null value;Character object expected.");
      if(obj instanceof Character)
         return(Character)obj;
      String s=_paraString(obj);
      if(s.length()>0)
         return s.charAt(0);
      throw new IllegalArgumentException("error in printf;char expected.");
   }
   /**
    * Formats bd in style cs ('e', 'f' or 'g', lower case) with prec digits; the sign is added at
    * the end. Any other cs gives "".
    */
   private static String _formatDecimal(char cs,BigDecimal bd,int prec,boolean upperE){
      // A negative scale (1E+2) or a zero with a scale (0.00) is brought to scale 0 first.
      if(bd.scale()<0 || bd.signum()==0)
         bd=bd.setScale(0);
      int scale=bd.scale();

      // The value is handled as a digit string plus a scale: 3.14 gives "314" with scale 2 and
      // diglen 3, and 0.05 gives "5" with scale 2.
      BigInteger bi=bd.movePointRight(scale).toBigInteger();
      int sign=bi.signum();
      String digits=bi.abs().toString(10);
      int diglen=digits.length();
      String sOutput="";

      switch(cs){
         case 'e':
            {
               // Exponent of the first digit: "314" with scale 2 gives 0, and 0.00125 ("125",
               // scale 5) gives 3-5-1 = -3. Zero has digits "0" and prints as 0.000000e+000.
               int exp=diglen-scale-1;
               int ndig=prec+1;
               // Pads to at least ndig+1 digits, one more than is shown, so the rounding below has
               // a digit to act on.
               while(ndig>=digits.length())
                  digits+='0';
               boolean nonZero=false;
               for(int i=0;i<digits.length();i++){
                  char d=digits.charAt(i);
                  if(Character.isDigit(d)&&d!='0'){
                     nonZero=true;
                     break;
                  }
               }/*for*/
               if(nonZero){
                  String sn=digits;
                  sn=sn.substring(0,ndig+1);
                  BigInteger bi2=new BigInteger(sn);
                  // Adding 5 at the digit after the last one shown rounds half up. A carry that
                  // lengthens the number raises the exponent: 9.96 with %.1e gives 996+5 = 1001,
                  // printed as 1.0e+001.
                  bi2=bi2.add(new BigInteger("5"));
                  digits=bi2.toString(10);
                  if(digits.length()>sn.length())
                     exp++;
               }
               String dpartial=digits.substring(0,1),epartial="";
               String dfra=digits.substring(1,ndig);
               epartial=Integer.toString(Math.abs(exp));
               // The exponent always has at least three digits, as in e+000.
               while(epartial.length()<3)
                  epartial='0'+epartial;
               if(dfra.length()>0)
                  sOutput=dpartial+"."+dfra+(upperE?'E':'e')+(exp>=0?'+':'-')+epartial;
               else
                  sOutput=dpartial+(upperE?'E':'e')+(exp>=0?'+':'-')+epartial;
            }
            break;
         case 'f':
            {
               String sf="0",sm="";
               boolean roundUp=false;
               if(diglen<scale){
                  int leadingZeros=scale-diglen;
                  // All digits fit into the precision, and the rest is filled with zeros: 0.05
                  // (digits "5", scale 2) with precision 6 gives "050000".
                  if(scale<=prec){
                     //add necessary leading zeros
                     for(int n=0;n<leadingZeros;n++)
                        sm='0'+sm;
                     sm+=digits;
                     while(sm.length()<prec)
                        sm+='0';
                  }/*if(scale<=prec)*/
                  else if(prec-leadingZeros<0){
                     // The first digit lies beyond the precision, so only zeros are printed:
                     // 0.0004 with precision 2 gives 0.00.
                     while(sm.length()<prec)
                        sm+='0';
                  }
                  else{
                     // Rounds half up on the first dropped digit, and a carry into a new digit
                     // removes one leading zero. 0.009 with precision 2 rounds "" (taken as 0) up
                     // to 1, and leadingZeros falls from 2 to 1, giving 0.01.
                     roundUp=Character.digit(digits.charAt(prec-leadingZeros),10)>4;
                     if(roundUp){
                        String stmp=digits.substring(0,prec-leadingZeros);
                        if(stmp.length()==0) stmp="0";
                        BigInteger bi2=new BigInteger(stmp);
                        bi2=bi2.add(BigInteger.ONE);
                        sm=bi2.toString(10);
                        if(sm.length()>prec-leadingZeros) leadingZeros--;

                     } else
                        sm=digits.substring(0,prec-leadingZeros);
                     for(int n=0;n<leadingZeros;n++)
                        sm='0'+sm;
                  }
               }/*if(diglen<scale)*/
               else{
                  sf=digits.substring(0,diglen-scale);
                  if(sf.length()==0) sf="0";

                  if(prec>=0){//Print fraction; precision 0 only rounds the integer part
                     char roundDigit='0';
                     if(scale<prec){
                        sm=digits.substring(diglen-scale);
                        for(int n=0;n<prec-scale;n++)
                           sm+='0';

                     } else {
                        // When the scale equals the precision every digit is shown and roundDigit
                        // stays '0', so nothing rounds.
                        if(scale!=prec)
                           roundDigit=digits.charAt(diglen-scale+prec);
                        // Rounds half up on the first dropped digit, then splits the result again,
                        // so a carry can reach the integer part: 0.96 with precision 1 gives 9+1 =
                        // 10, printed as 1.0.
                        if(Character.digit(roundDigit,10)>4){
                           BigInteger bi2tmp=new BigInteger("0"+digits.substring(0,diglen-scale+prec));
                           bi2tmp=bi2tmp.add(BigInteger.ONE);
                           String stmpdigits=bi2tmp.toString(10);
                           sm=stmpdigits.substring(stmpdigits.length()-prec);
                           sf=stmpdigits.substring(0,stmpdigits.length()-prec);
                           if(sf.length()==0) sf="0";
                        } else{
                           sm=digits.substring(diglen-scale,diglen-scale+prec);
                        }
                     }//if(scale<prec)
                  }//if(prec>0)
               }
               if(sm.length()>0)
                  sOutput=sf+'.'+sm;
               else
                  sOutput=sf;
            }
            break;
         case 'g':
            // Fixed notation is used if the integer digits fit into the precision and at most
            // three zeros follow the point before the first digit. With precision 6, 0.000123
            // stays fixed, while 0.0000123 and 1234567 use the exponent form.
            if(diglen-scale<=prec&&scale-diglen<4){
               String sf="0",sm="";
               boolean roundUp=false;
               int leadingZeros=0;
               if(diglen<scale){
                  //fraction part,  0.0000xxxxx
                  leadingZeros=scale-diglen;
                  // Precision counts significant digits here. 0.0123456789 with precision 6 keeps
                  // "123456", rounds it on the following '7' to 123457, and prints 0.0123457.
                  if(diglen>prec){
                     roundUp=Character.digit(digits.charAt(prec),10)>4;
                     if(roundUp){
                        sm=digits.substring(0,prec);
                        BigInteger bi2=new BigInteger(sm);
                        bi2=bi2.add(BigInteger.ONE);
                        sm=bi2.toString(10);
                        if(sm.length()>prec) leadingZeros--;
                     } else
                        sm=digits.substring(0,prec);
                     for(int n=0;n<leadingZeros;n++)
                        sm='0'+sm;
                  }
                  else{
                     sm=digits;
                     for(int n=0;n<leadingZeros;n++)
                        sm='0'+sm;
                  }
               }

               else{
                  sf=digits.substring(0,diglen-scale);
                  int olddiglen=0;
                  if(sf.length()==0){
                     sf="0";
                     olddiglen=0;
                  }
                  else
                     olddiglen=sf.length();
                  // olddiglen integer digits count toward the precision, so the fraction gets
                  // prec-olddiglen digits.
                  if(prec>0){//Print fraction part
                     char roundDigit='0';
                     if(scale<=prec-olddiglen){
                        sm=digits.substring(diglen-scale);
                        for(int n=0;n<prec-scale;n++)
                           sm+='0';

                     } else{
                        if(scale!=prec-olddiglen)
                           roundDigit=digits.charAt(diglen-scale+prec-olddiglen);

                        if(Character.digit(roundDigit,10)>4){
                           BigInteger bi2tmp=new BigInteger(digits.substring(0,diglen-scale+prec-olddiglen));
                           bi2tmp=bi2tmp.add(BigInteger.ONE);
                           String stmpdigits=bi2tmp.toString(10);
                           sm=stmpdigits.substring(stmpdigits.length()-prec+olddiglen);
                           sf=stmpdigits.substring(0,stmpdigits.length()-prec+olddiglen);
                           if(sf.length()==0) sf="0";
                        } else{
                           sm=digits.substring(diglen-scale,diglen-scale+prec-olddiglen);
                        }

                     }
                  }//if(prec>0)
               }
               // Trailing zeros of the fraction are always dropped, even with '#', so 2.50 prints
               // as 2.5.
               while(sm.length()>0&&sm.charAt(sm.length()-1)=='0')
                  sm=sm.substring(0,sm.length()-1);
               if(sm.length()>0)
                  sOutput=sf+'.'+sm;
               else
                  sOutput=sf;
            }
            else{//use 'e' routine...
               int exp=diglen-scale-1;
               int ndig=prec+1;
               while(ndig>=digits.length())
                  digits+='0';
               boolean nonZero=false;
               for(int i=0;i<digits.length();i++){
                  char d=digits.charAt(i);
                  if(Character.isDigit(d)&&d!='0'){
                     nonZero=true;
                     break;
                  }
               }/*for*/
               if(nonZero){
                  String sn=digits;
                  sn=sn.substring(0,ndig);
                  BigInteger bi2=new BigInteger(sn);
                  // 'g' shows only prec significant digits, one fewer than 'e' keeps, so the 5
                  // lands on the first dropped digit: 12345678 with %g gives 1234567+5 = 1234572
                  // and prints 1.23457e+007.
                  bi2=bi2.add(new BigInteger("5"));
                  digits=bi2.toString(10);
                  if(digits.length()>sn.length())
                     exp++;
               }
               String dpartial=digits.substring(0,1),epartial="";
               // The leading digit is one of the prec digits, so the fraction gets one digit less.
               if(!dpartial.equalsIgnoreCase("0")) ndig--;
               String dfra=digits.substring(1,ndig);
               epartial=Integer.toString(Math.abs(exp));
               while(epartial.length()<3)
                  epartial='0'+epartial;
               while(dfra.length()>0&&dfra.charAt(dfra.length()-1)=='0')
                  dfra=dfra.substring(0,dfra.length()-1);
               if(dfra.length()>0)
                  sOutput=dpartial+"."+dfra+(upperE?'E':'e')+(exp>=0?'+':'-')+epartial;
               else
                  sOutput=dpartial+(upperE?'E':'e')+(exp>=0?'+':'-')+epartial;
            }//else use 'e'
            break;

      }/*switch*/
      // A negative value that rounds to all zeros gets no '-': -0.001 with %.2f prints 0.00.
      if(sign<0){
         //no sign for a value that is rounded to zero
         boolean nonZero=false;
         for(int i=0;i<sOutput.length();i++){
            char d=sOutput.charAt(i);
            if(Character.isDigit(d)&&d!='0'){
               nonZero=true;
               break;
            }
         }
         if(nonZero)
            sOutput='-'+sOutput;
      }

      return sOutput;
   }

   public static void printf(Writer wr,String fmt,char parameter) throws IOException {
      printf(wr,fmt,new Character(parameter));
   }
   public static void printf(Writer wr,String fmt,double parameter) throws IOException {
      printf(wr,fmt,new Double(parameter));
   }
   public static void printf(Writer wr,String fmt,long parameter) throws IOException {
      printf(wr,fmt,new Long(parameter));
   }
   /**
    * The argument is wrapped in a one-element array, so an array passed as a single Object is
    * formatted as one value, not spread.
    */
   public static void printf(Writer wr,String fmt,Object parameter) throws IOException {
      Object[] ext_var={parameter};
      printf(wr, fmt, ext_var);
   }
   public static void printf(Writer wr,String fmt,Object parameter1,Object parameter2) throws IOException {
      Object[] ext_var={parameter1,parameter2};
      printf(wr, fmt, ext_var);
   }
   public static void printf(Writer wr,String fmt,Object parameter1,Object parameter2,Object parameter3) throws IOException {
      Object[] ext_var={parameter1,parameter2,parameter3};
      printf(wr, fmt, ext_var);
   }
   public static void printf(Writer wr,String fmt,Object parameter1,Object parameter2,Object parameter3,Object parameter4) throws IOException {
      Object[] ext_var={parameter1,parameter2,parameter3,parameter4};
      printf(wr, fmt, ext_var);
   }
   public static void printf(Writer wr,String fmt,Object parameter1,Object parameter2,Object parameter3,Object parameter4,Object parameter5) throws IOException {
      Object[] ext_var={parameter1,parameter2,parameter3,parameter4,parameter5};
      printf(wr, fmt, ext_var);
   }
   public static void printf(Writer wr,String fmt,Object parameter1,Object parameter2,Object parameter3,Object parameter4,Object parameter5,Object parameter6) throws IOException {
      Object[] ext_var={parameter1,parameter2,parameter3,parameter4,parameter5,parameter6};
      printf(wr, fmt, ext_var);
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion and the following example:
<pre><code><i>// Write to System.out:<br></i>
    Object arr[]={new Integer(15), new Double(3.14),"write me please"}; <i>//array with
   <br>  //arguments</i>
    ToolkitIO.printf("%i %lf %s", arr);
<br></code></pre>
@param ext_var The arguments stored in an object array.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,Object[] ext_var) throws IOException {

      // Dropping the cached stdin reader means input it had already read ahead is lost to the next
      // stdin scanf, which starts a new reader.
      _bufreaderFree();

      String str=ToolkitString.sprintf(fmt,ext_var);
      System.out.print(str);
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param ext_var The arguments stored in a java.util.Vector.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,Vector ext_var) throws IOException {
      _bufreaderFree();
      String str=ToolkitString.sprintf(fmt,ext_var);
      System.out.print(str);
   }

/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param ext_var The arguments stored in a java.util.List.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,List ext_var) throws IOException {
      _bufreaderFree();
      String str=ToolkitString.sprintf(fmt,ext_var);
      System.out.print(str);
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,char parameter) throws IOException {
      printf(fmt,new Character(parameter));
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,double parameter) throws IOException {
      printf(fmt,new Double(parameter));
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,long parameter) throws IOException {
      printf(fmt,new Long(parameter));
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt) throws IOException {
      // The cast picks the Object[] overload; a bare null would be ambiguous among the overloads.
      printf(fmt,(Object[])null);
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,Object parameter) throws IOException {
      Object[] ext_var={parameter};
      printf(fmt, ext_var);
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,Object parameter1,Object parameter2) throws IOException {
      Object[] ext_var={parameter1,parameter2};
      printf(fmt, ext_var);
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,Object parameter1,Object parameter2,Object parameter3) throws IOException {
      Object[] ext_var={parameter1,parameter2,parameter3};
      printf(fmt, ext_var);
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,Object parameter1,Object parameter2,Object parameter3,Object parameter4) throws IOException {
      Object[] ext_var={parameter1,parameter2,parameter3,parameter4};
      printf(fmt, ext_var);
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,Object parameter1,Object parameter2,Object parameter3,Object parameter4,Object parameter5) throws IOException {
      Object[] ext_var={parameter1,parameter2,parameter3,parameter4,parameter5};
      printf(fmt, ext_var);
   }
/**This function provides fixed formatting and type conversion.
<b>printf</b> differs from the well known function in C only slightly.
See sprintf for details of conversion.
@param fmt The fmt-parameter specifies the format of conversion.The fmt-parameter must be of type java.lang.String.It is the same as for the sprintf-function.
*/
   public static void printf(String fmt,Object parameter1,Object parameter2,Object parameter3,Object parameter4,Object parameter5,Object parameter6) throws IOException {
      Object[] ext_var={parameter1,parameter2,parameter3,parameter4,parameter5,parameter6};
      printf(fmt, ext_var);
   }
/**This function drops the cached console reader, reads System.in up to the end of the stream
and flushes System.out.
*/
   public static void flushInOut() throws IOException{
      // Reads until System.in reports end of stream. On a console this blocks until end of input,
      // not just until pending input is used up.
      _bufreaderFree();
      InputStream in=System.in;
      while((in.read())!=-1);
      System.out.flush();
   }
/**This function reads a line from stdin up to CR or LF
and returns it as a String.
*/
   public static String readStringLine() throws IOException {
      Object[] ext_var=new Object[1];
      // "%ls" skips leading white space, empty lines included, and leaves the line end unread. At
      // end of input it throws IOException instead of returning null.
      ToolkitIO.scanf("%ls",ext_var);
      return(String)ext_var[0];
   }
/**Reads a line from the given reader.
<br>
@param reader the reader to read from.
@throws IOException if an I/O error occurs.
*/
   public static String readStringLine(Reader reader) throws IOException {
      // A new BufferedReader per call may read past the line; those characters stay in it and are
      // not returned by a later call on the same reader. Returns null at end of stream.
      BufferedReader br=new BufferedReader(reader);
      return br.readLine();
   }
/**Reads a line from the given InputStream, decoded with the default charset.
<br>
@param istream the InputStream to read from.
@throws IOException if an I/O error occurs.
*/
   public static String readStringLine(InputStream istream) throws IOException {
      return readStringLine(new InputStreamReader(istream));
   }
/**This function reads one single character.
@throws IOException A read error is possible.
*/
   public static char readValueChar() throws IOException {
      String[] ext_var=new String[1];
      // "%c" skips no white space, so a line end left by an earlier read is returned as the
      // character.
      ToolkitIO.scanf("%c",ext_var);
      return ext_var[0].charAt(0);
   }
/**This function reads a signed short value in decimal coding.
It uses scanf("%hi") to parse correspondent data
@throws IOException A read error is possible.
*/
   public static short readValueShort() throws IOException {
      Short[] ext_var=new Short[1];
      // %hi, like %i, also reads octal with a leading 0 and hex with 0x, so "010" gives 8.
      ToolkitIO.scanf("%hi",ext_var);
      return ext_var[0];
   }
/**This function reads a signed integer value in decimal coding.
It uses scanf("%i") to parse correspondent data.
@throws IOException A read error is possible.
*/
   public static int readValueInt() throws IOException {
      Integer[] ext_var=new Integer[1];
      // %i also reads octal with a leading 0 and hex with 0x, so "010" gives 8.
      ToolkitIO.scanf("%i",ext_var);
      return ext_var[0];
   }
/**This function reads a signed long integer value in decimal coding.
It uses scanf("%li") to parse correspondent data.
@throws IOException A read error is possible.
*/
   public static long readValueLong() throws IOException {
      BigInteger[] ext_var=new BigInteger[1];
      // %li stores a BigInteger into Object storage; longValue keeps only the low 64 bits of
      // larger input.
      ToolkitIO.scanf("%li",ext_var);
      return ext_var[0].longValue();
   }
/**This function reads a float value in decimal coding.
It uses scanf("%f") to parse correspondent data.
@throws IOException A read error is possible.
*/
   public static float readValueFloat() throws IOException {
      Float[] ext_var=new Float[1];
      // An Object array receives a Float from _setElemFloat.
      ToolkitIO.scanf("%f",ext_var);
      return ext_var[0];
   }
/**This function reads a double value in decimal coding.
It uses scanf("%lf") to parse correspondent data.
@throws IOException A read error is possible.
*/
   public static double readValueDouble() throws IOException {
      BigDecimal[] ext_var=new BigDecimal[1];
      // %lf stores a BigDecimal, and doubleValue rounds it to the nearest double.
      ToolkitIO.scanf("%lf",ext_var);
      return ext_var[0].doubleValue();
   }
/**This function reads a (unlimited) BigInteger value in decimal coding.
It uses scanf("%li") to parse correspondent data.
@throws IOException A read error is possible.
*/
   public static BigInteger readBigInteger() throws IOException {
      BigInteger[] ext_var=new BigInteger[1];
      ToolkitIO.scanf("%li",ext_var);
      return ext_var[0];
   }
/**This function reads a (unlimited) BigDecimal value.
It uses scanf("%lf") to parse correspondent data.
@throws IOException A read error is possible.
*/
   public static BigDecimal readBigDecimal() throws IOException {
      BigDecimal[] ext_var=new BigDecimal[1];
      ToolkitIO.scanf("%lf",ext_var);
      return ext_var[0];
   }
}
