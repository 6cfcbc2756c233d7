/*
 * Tests the C-style printf and scanf of ToolkitIO on writers, readers, streams and standard input
 * and output, plus the typed read methods on standard input. Several tests replace System.in or
 * System.out, so both streams are captured when the test instance is created and restored after
 * each test. fmt formats into a string and scan parses a string into a fresh array; the expected
 * texts trace flags, widths, precisions, sizes, bases and rounding case by case.
 */
package valtarex.system.toolkits;

import static org.junit.Assert.*;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

public class ToolkitIOTest
{
  /**
   * Field initialisers run before each test, so these hold the streams as they were before any
   * test replaced them.
   */
  private final InputStream savedIn = System.in;
  private final PrintStream savedOut = System.out;

  @After
  public void restoreStandardStreams()
  {
    System.setIn(savedIn);
    System.setOut(savedOut);
  }

  private static String fmt(String format, Object[] args) throws IOException
  {
    StringWriter w = new StringWriter();
    ToolkitIO.printf(w, format, args);
    return w.toString();
  }

  private static Object[] scan(String input, String format, int fields) throws IOException
  {
    Object[] o = new Object[fields];
    ToolkitIO.scanf(new BufferedReader(new StringReader(input)), format, o);
    return o;
  }

  /**
   * The failure must be an IOException with this exact message; a match without an exception fails
   * the test.
   */
  private static void assertScanFails(String input, String format, String message)
  {
    try
    {
      scan(input, format, 2);
      fail(format + " matched " + input);
    }
    catch (IOException e)
    {
      assertEquals(message, e.getMessage());
    }
  }

  private static Integer i(int v)
  {
    return new Integer(v);
  }

  private static Double d(double v)
  {
    return new Double(v);
  }

  @Test
  public void printfToWriter() throws IOException
  {
    StringWriter w = new StringWriter();
    // %i prints an integer, %lf gives six decimals by default, and %5.1f rounds 2.25 half up to
    // 2.3 and pads it to width 5.
    ToolkitIO.printf(w, "%i %lf %s|%c|%5.1f\n", new Object[] {i(15), d(3.14), "write me", new Character('z'), d(2.25)});
    assertEquals("15 3.140000 write me|z|  2.3\n", w.toString());
    w = new StringWriter();
    // The single-value overloads take a char, double, long or String, and one form takes six
    // strings.
    ToolkitIO.printf(w, "%c|", 'a');
    ToolkitIO.printf(w, "%.1lf|", 1.25);
    ToolkitIO.printf(w, "%ld|", 7L);
    ToolkitIO.printf(w, "%s|", "one");
    ToolkitIO.printf(w, "%s%s%s%s%s%s", "1", "2", "3", "4", "5", "6");
    assertEquals("a|1.3|7|one|123456", w.toString());
  }

  @Test
  public void printfFlagsWidthAndPrecision() throws IOException
  {
    // - justifies left, + and space give the sign, 0 pads with zeros and # adds 0x, 0X or a
    // leading 0; -31 prints as -0x1f with the sign before the prefix, and 0 gets no prefix.
    assertEquals("42   |+42| 42|00042|0x2a|0X2A|052|-0x1f|0",
      fmt("%-5d|%+d|% d|%05d|%#x|%#X|%#o|%#x|%#x", new Object[] {i(42), i(42), i(42), i(42), i(42), i(42), i(42), i(-31), i(0)}));
    // * takes width or precision from the next argument: width -5 justifies left and precision 2
    // gives 3.14; a precision on an integer pads its digits, 7 to 007 and 255 to 00ff, and the 0
    // flag then pads with spaces; %.0d prints nothing for 0.
    assertEquals("42   |   42|3.14|  007|00ff|",
      fmt("%*d|%*d|%.*f|%05.3d|%.4x|%.0d", new Object[] {i(-5), i(42), i(5), i(42), i(2), d(3.14159), i(7), i(255), i(0)}));
    // A precision cuts a string to its first three characters, and %c of a String prints its first
    // character.
    assertEquals("abc|ab    |  abc|x", fmt("%.3s|%-6s|%5s|%c", new Object[] {"abcdef", "ab", "abc", "xyz"}));
    // n$ takes the argument at the 0-based index n, so %1$s prints b; %% prints a single percent
    // sign.
    assertEquals("b a b|100%", fmt("%1$s %0$s %1$s|100%%", new Object[] {"a", "b"}));
  }

  @Test
  public void printfPercentNStoresTheCount() throws IOException
  {
    // %n stores the count of characters written so far in its own slot: 3 after abc and 4 after
    // the 7.
    Object[] o = {"abc", null, i(7), null};
    assertEquals("abc7", fmt("%s%n%d%n", o));
    assertEquals(new Long(3), o[1]);
    assertEquals(new Long(4), o[3]);
    Integer[] n = {i(5), null};
    // Into an Integer[] the count is stored as an Integer, 1 after the single digit.
    fmt("%d%n", n);
    assertEquals(i(1), n[1]);
  }

  @Test
  public void printfIntegerSizesAndBases() throws IOException
  {
    // %hd keeps the short part, 70000 - 65536 = 4464, and %d the int part, 5000000000 - 4294967296
    // = 705032704, while %ld keeps the whole long.
    assertEquals("4464|705032704|5000000000|-9223372036854775808",
      fmt("%hd|%d|%ld|%ld", new Object[] {i(70000), new Long(5000000000L), new Long(5000000000L), new Long(Long.MIN_VALUE)}));
    // %ld also takes a BigInteger, here 2 to the 70th, or a number in a string with spaces around
    // it; %d of BigDecimal -7.9 drops the fraction to -7.
    assertEquals("1180591620717411303424|123456789012345678901234567890|-7|FF",
      fmt("%ld|%ld|%d|%lX", new Object[] {BigInteger.ONE.shiftLeft(70), " 123456789012345678901234567890 ",
        new BigDecimal("-7.9"), new BigInteger("255")}));
    // %b prints binary and keeps the sign, so -5 gives -101; %U and %O print as %u and %o do.
    assertEquals("5|ff|FF|10|101|-101|3|10",
      fmt("%u|%x|%X|%o|%b|%b|%U|%O", new Object[] {i(-5), i(255), i(255), i(8), i(5), i(-5), i(3), i(8)}));
    assertEquals("3|4", fmt("%U|%d", new Object[] {i(3), i(4)}));
  }

  @Test
  public void printfFloatingPoint() throws IOException
  {
    // 9.96 rounds to 10.0 and becomes 1.0e+001 with a three-digit exponent; %g uses six
    // significant digits and the exponent form below 1e-4, so 0.0000123 takes it and 0.000123 does
    // not, and it drops trailing zeros, so 2.50 prints as 2.5.
    assertEquals("1.0e+001|1.25E-003|1.23457e+007|1.23E-005|0.000123|2.5",
      fmt("%.1e|%.2lE|%g|%.3G|%g|%g", new Object[] {d(9.96), d(0.00125), d(12345678), d(0.0000123), d(0.000123), d(2.50)}));
    // Without l the value is printed as a float, so 3.14 shows 3.1400001049 at ten decimals; with
    // l it stays a double. -1.5 pads with zeros after the sign, -0.001 rounds to 0.00 without a
    // minus sign, and # keeps the point in 3.
    assertEquals("3.1400001049|3.1400000000|-0001.50|0.00|3.|3,14",
      fmt("%.10f|%.10lf|%08.2f|%.2f|%#.0f|%,2f", new Object[] {d(3.14), d(3.14), d(-1.5), d(-0.001), d(3), d(3.14159)}));
    // BigDecimal values and a number in a string also format, and %lg drops the trailing zero of
    // 1.50.
    assertEquals("1500.000000|0.000000e+000|12.50|1.5",
      fmt("%lf|%le|%.2lf|%lg", new Object[] {new BigDecimal("1.5E3"), new BigDecimal("0.00"), " 12.5 ", new BigDecimal("1.50")}));
  }

  @Test
  public void printfKeepsTheLeadingZeroAfterRounding() throws IOException
  {
    // The zero before the point stays after rounding, e.g. 0.456 at two decimals is 0.46 and -0.46
    // at one decimal is -0.5.
    assertEquals("0.46|0.123457|-0.5|0.123457",
      fmt("%.2f|%f|%.1f|%g", new Object[] {d(0.456), d(0.123456789), d(-0.46), d(0.123456789)}));
  }

  @Test
  public void printfRoundsAtPrecisionZeroAndAtTheLastGDigit() throws IOException
  {
    // At precision 0 a carry can add a digit, 99.5 giving 100, and 0.6 rounds up to 1 while 0.4
    // gives 0.
    assertEquals("100|1|3|0", fmt("%.0f|%.0f|%.0lf|%.0f", new Object[] {d(99.5), d(0.6), d(2.7), d(0.4)}));
    // %g rounds at the sixth significant digit, 10.984375 to 10.9844, and %.2g rounds 2.75 half up
    // to 2.8.
    assertEquals("10.9844|2.8|5.68", fmt("%g|%.2g|%.3lg", new Object[] {d(10.984375), d(2.75), new BigDecimal("5.678")}));
  }

  @Test
  public void printfVectorListAndSystemOut() throws IOException
  {
    StringWriter w = new StringWriter();
    // With a Vector or a List the elements are the arguments, in order.
    ToolkitIO.printf(w, "%s-%d", new Vector(Arrays.asList(new Object[] {"v", i(1)})));
    ToolkitIO.printf(w, "|%s-%d", Arrays.asList(new Object[] {"l", i(2)}));
    assertEquals("v-1|l-2", w.toString());

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    ToolkitIO.printf("plain|");
    ToolkitIO.printf("%d|", i(1));
    ToolkitIO.printf("%c|", 'c');
    ToolkitIO.printf("%.1lf|", 1.25);
    ToolkitIO.printf("%ld|", 7L);
    ToolkitIO.printf("%s%s|", "a", "b");
    ToolkitIO.printf("%s%s%s%s%s%s|", "1", "2", "3", "4", "5", "6");
    ToolkitIO.printf("%s|", new Vector(Arrays.asList(new Object[] {"vec"})));
    ToolkitIO.printf("%s", Arrays.asList(new Object[] {"list"}));
    assertEquals("plain|1|c|1.3|7|ab|123456|vec|list", out.toString());
  }

  @Test
  public void scanfFromAReader() throws IOException
  {
    // Whitespace before 7 is skipped, and %lf stores a BigDecimal.
    Object[] o = scan(" 7 abc 1.25", "%d %s %lf", 3);
    assertEquals(Arrays.asList(new Object[] {i(7), "abc", new BigDecimal("1.25")}), Arrays.asList(o));
  }

  @Test
  public void scanfNumberConversions() throws IOException
  {
    // %i takes its base from the prefix, 012 octal 10 and 0x1f hex 31; %x accepts 0X1F and ff and
    // %o reads 17 as 15, while %f, %e and %g without l store Float values.
    Object[] o = scan("12 012 0x1f 0X1F ff 17 -5 1.5 2.5e2 -3 +.5", "%d %i %i %x %x %o %u %f %e %g %f", 11);
    assertEquals(Arrays.asList(new Object[] {i(12), i(10), i(31), i(31), i(255), i(15), i(-5),
      new Float(1.5), new Float(250), new Float(-3), new Float(0.5)}), Arrays.asList(o));
    // Widths split one token, 12 and 345; %hi keeps the short part of 70000, 4464.
    // BigDecimal.equals compares the scale too, so 1.5e3 must come back with scale 0 as 1500.
    o = scan("12345 70000 123456789012345678901 1.5e3 2.5e-2", "%2d%3d %hi %li %lf %lf", 6);
    assertEquals(Arrays.asList(new Object[] {i(12), i(345), new Short((short)4464),
      new BigInteger("123456789012345678901"), new BigDecimal("1500"), new BigDecimal("0.025")}), Arrays.asList(o));
    // "09" is octal 0, and the '9' is left for the next field
    o = scan("09", "%i%d", 2);
    assertEquals(Arrays.asList(new Object[] {i(0), i(9)}), Arrays.asList(o));
    // * skips storing a field, so only one is counted and the 2 lands in slot 0.
    assertEquals(1, ToolkitIO.scanf(new BufferedReader(new StringReader("1 2")), "%*d %d", o));
    assertEquals(i(2), o[0]);
  }

  @Test
  public void scanfStringsCharactersAndSets() throws IOException
  {
    // %ls reads big world up to the line end, and %c skips no whitespace, so the two %c take the
    // newline and the space.
    Object[] o = scan("hello big world\n x", "%s %ls%c%c", 4);
    assertEquals(Arrays.asList(new Object[] {"hello", "big world", new Character('\n'), new Character(' ')}), Arrays.asList(o));
    // %[a-c] reads abc, %*c drops the d, %[^,] reads x y with its space up to the comma, and the
    // literal comma is consumed before %s reads z.
    o = scan("abcdx y,z", "%[a-c]%*c%[^,],%s", 3);
    assertEquals(Arrays.asList(new Object[] {"abc", "x y", "z"}), Arrays.asList(o));
    // A ] right after the [ or ^ is part of the set, so ]a] is read and b stops it; a - at the end
    // is literal, so c-a is read.
    o = scan("]a]b", "%[]a]", 1);
    assertEquals("]a]", o[0]);
    o = scan("c-a", "%[a-c-]", 1);
    assertEquals("c-a", o[0]);
  }

  @Test
  public void scanfCountPositionsAndStorage() throws IOException
  {
    // %n stores the 3 characters consumed so far in slot 1, and %2$d puts 45 in slot 2.
    Object[] o = scan("123 45", "%d%n %2$d", 3);
    assertEquals(Arrays.asList(new Object[] {i(123), i(3), i(45)}), Arrays.asList(o));
    o = scan("5 6", "%1$d %0$d", 2);
    assertEquals(Arrays.asList(new Object[] {i(6), i(5)}), Arrays.asList(o));
    // A Vector or List gets the values appended after its existing elements.
    Vector v = new Vector();
    v.addElement("old");
    ToolkitIO.scanf(new BufferedReader(new StringReader("1 x")), "%d %s", v);
    assertEquals(Arrays.asList(new Object[] {"old", i(1), "x"}), v);
    List l = new ArrayList();
    ToolkitIO.scanf(new BufferedReader(new StringReader("2")), "%d", l);
    ToolkitIO.scanf(new BufferedReader(new StringReader("3")), "%d", l);
    assertEquals(Arrays.asList(new Object[] {i(2), i(3)}), l);
  }

  @Test
  public void scanfLeavesTheRestOfAReaderForTheNextCall() throws IOException
  {
    // Each call consumes only what it matched, so the next call goes on from there; the failed %d
    // leaves word unread, or the %s %d call would not match word 3.
    BufferedReader br = new BufferedReader(new StringReader("1 2\nword 3"));
    Object[] o = new Object[1];
    ToolkitIO.scanf(br, "%d", o);
    assertEquals(i(1), o[0]);
    ToolkitIO.scanf(br, "%d", o);
    assertEquals(i(2), o[0]);
    try
    {
      ToolkitIO.scanf(br, "%d", o);
      fail("word read as a number");
    }
    catch (IOException e)
    {
      assertEquals("No match!", e.getMessage());
    }
    ToolkitIO.scanf(br, "%s %d", new Object[2]);
  }

  @Test
  public void scanfErrors()
  {
    // The expected messages differ by failure: No match! for a number that is not there or empty
    // input, an empty message for a literal that differs or for x under %f, and a fixed text for
    // an unclosed set.
    assertScanFails("abc", "%d", "No match!");
    assertScanFails("", "%s", "No match!");
    assertScanFails("1-2", "%d+%d", "");
    assertScanFails("a", "%[a", "trunc'd format string!");
    assertScanFails("x", "%f", "");
  }

  @Test
  public void scanfFromStreams() throws IOException
  {
    Object[] o = new Object[1];
    // The InputStream overloads store into arrays, Vectors and Lists alike.
    ToolkitIO.scanf(new ByteArrayInputStream("41".getBytes()), "%d", o);
    assertEquals(i(41), o[0]);
    Vector v = new Vector();
    ToolkitIO.scanf(new ByteArrayInputStream("v".getBytes()), "%s", v);
    List l = new ArrayList();
    ToolkitIO.scanf(new ByteArrayInputStream("l".getBytes()), "%s", l);
    assertEquals("v", v.get(0));
    assertEquals("l", l.get(0));

    // The three calls on standard input read 1, 2 and 3 in turn, so input not consumed by one call
    // stays for the next.
    System.setIn(new ByteArrayInputStream("1 2 3".getBytes()));
    ToolkitIO.scanf("%d", o);
    ToolkitIO.scanf("%d", v);
    ToolkitIO.scanf("%d", l);
    assertEquals(i(1), o[0]);
    assertEquals(i(2), v.get(1));
    assertEquals(i(3), l.get(1));
  }

  @Test
  public void readTypedValuesFromStandardInput() throws IOException
  {
    // 010 is read as octal 8. After the BigDecimal, readStringLine skips the newline and leading
    // spaces, keeps the trailing space, and then reads a last line that has no newline; past the
    // end readValueInt throws IOException.
    System.setIn(new ByteArrayInputStream(("x 12 010 67890 1.5 2.25 123456789012345678901234567890"
      + " 1.000000000000000000001\n  rest of line \nlast").getBytes()));
    assertEquals('x', ToolkitIO.readValueChar());
    assertEquals(12, ToolkitIO.readValueShort());
    assertEquals(8, ToolkitIO.readValueInt());
    assertEquals(67890L, ToolkitIO.readValueLong());
    assertEquals(1.5f, ToolkitIO.readValueFloat(), 0f);
    assertEquals(2.25, ToolkitIO.readValueDouble(), 0.0);
    assertEquals(new BigInteger("123456789012345678901234567890"), ToolkitIO.readBigInteger());
    assertEquals(new BigDecimal("1.000000000000000000001"), ToolkitIO.readBigDecimal());
    assertEquals("rest of line ", ToolkitIO.readStringLine());
    assertEquals("last", ToolkitIO.readStringLine());
    try
    {
      ToolkitIO.readValueInt();
      fail("read past the end of input");
    }
    catch (IOException e)
    {
    }
  }

  @Test
  public void readLineFromReaderAndStream() throws IOException
  {
    // Only the first line is returned, \r\n is removed, and an empty input gives null.
    assertEquals("first", ToolkitIO.readStringLine(new StringReader("first\nsecond")));
    assertEquals("line", ToolkitIO.readStringLine(new ByteArrayInputStream("line\r\n".getBytes())));
    assertNull(ToolkitIO.readStringLine(new StringReader("")));
  }

  @Test
  public void flushInOutDrainsInputAndFlushesOutput() throws IOException
  {
    System.setIn(new ByteArrayInputStream("1 2 3".getBytes()));
    assertEquals(1, ToolkitIO.readValueInt());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Without autoflush, and through a BufferedOutputStream, the text stays buffered until
    // flushInOut flushes System.out.
    System.setOut(new PrintStream(new BufferedOutputStream(out), false));
    System.out.print("pending");
    assertEquals(0, out.size());
    ToolkitIO.flushInOut();
    assertEquals("pending", out.toString());
    // flushInOut also drains standard input, so after it nothing is left, not even the 2 and 3
    // that readValueInt may have read ahead.
    assertEquals(-1, System.in.read());
    try
    {
      ToolkitIO.readValueInt();
      fail("input read ahead before flushInOut was kept");
    }
    catch (IOException e)
    {
    }
  }
}
