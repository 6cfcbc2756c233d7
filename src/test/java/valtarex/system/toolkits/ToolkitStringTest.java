package valtarex.system.toolkits;

import static org.junit.Assert.*;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class ToolkitStringTest
{
  @Test
  public void wildcardMatch()
  {
    assertTrue(ToolkitString.isLike("hello.txt", "h*.t?t"));
    assertFalse(ToolkitString.isLike("hello.txt", "h*.doc"));
    assertFalse(ToolkitString.isLike("HELLO", "he*o"));
    assertTrue(ToolkitString.isLikeIgnoreCase("HELLO", "he*o"));
    assertTrue(ToolkitString.isLikeEx("b7", "[a-c][0-9]"));
    assertFalse(ToolkitString.isLikeEx("d7", "[a-c][0-9]"));
    assertTrue(ToolkitString.isLikeExIgnoreCase("B7", "[a-c]?"));
    assertFalse(ToolkitString.isLike(null, "*"));
  }

  @Test
  public void starMatchesAnyRestAndQuestionNeedsACharacter()
  {
    assertTrue(ToolkitString.isLike("abc", "*"));
    assertTrue(ToolkitString.isLike("", "*"));
    assertTrue(ToolkitString.isLikeEx("abc", "*"));
    assertTrue(ToolkitString.isLike("abc", "a*"));
    assertFalse(ToolkitString.isLike("ab", "ab*?"));
    assertFalse(ToolkitString.isLike("ab", "ab?"));
  }

  @Test
  public void wildcardSets()
  {
    assertTrue(ToolkitString.isLikeEx("x1", "[^0-9]1"));
    assertFalse(ToolkitString.isLikeEx("51", "[^0-9]1"));
    assertTrue(ToolkitString.isLikeEx("aaab", "[*a]b"));
    assertTrue(ToolkitString.isLikeEx("xyz", "[^*0-9]"));
    assertFalse(ToolkitString.isLikeEx("x5z", "[^*0-9]"));
    assertTrue(ToolkitString.isLikeEx("ab", "[+a]b"));
    assertFalse(ToolkitString.isLikeEx("aab", "[+a]b"));
    // a repeating set at the end of the string still has to match the rest of the pattern
    assertFalse(ToolkitString.isLikeEx("ab", "[*ab]c"));
    assertFalse(ToolkitString.isLikeEx("", "[*a]b"));
    assertTrue(ToolkitString.isLikeEx("a", "a[*x]"));
    // an unclosed or empty set matches nothing
    assertFalse(ToolkitString.isLikeEx("a", "[a"));
    assertFalse(ToolkitString.isLikeEx("a", "[]"));
  }

  @Test
  public void replaceLike()
  {
    assertEquals("X X X", ToolkitString.strReplaceLike("cat hat bat", "?at", "X"));
    assertEquals("X hat bat", ToolkitString.strReplaceLikeOnce("cat hat bat", "?at", "X"));
    assertEquals("dog dog", ToolkitString.strReplaceLikeIgnoreCase("CAT cot", "c?t", "dog"));
    assertEquals("dog cot", ToolkitString.strReplaceLikeOnceIgnoreCase("CAT cot", "c?t", "dog"));
    assertEquals("a#b#", ToolkitString.strReplaceLikeEx("a1b2", "[0-9]", "#"));
    assertEquals("a#b2", ToolkitString.strReplaceLikeExOnce("a1b2", "[0-9]", "#"));
    assertEquals("#1#2", ToolkitString.strReplaceLikeExIgnoreCase("A1b2", "[a-b]", "#"));
    assertEquals("#1b2", ToolkitString.strReplaceLikeExOnceIgnoreCase("A1b2", "[a-b]", "#"));
    assertEquals("xyz", ToolkitString.strReplaceLike("x<a>y<bc>z", "<*>", ""));
    assertEquals("no match", ToolkitString.strReplaceLike("no match", "q?", "X"));
    // a star that ends the pattern matches the empty rest of the text
    assertEquals("aX", ToolkitString.strReplaceLike("abc", "bc*", "X"));
  }

  @Test
  public void findFirstLikeMatch()
  {
    assertArrayEquals(new int[] {6, 10}, ToolkitString.likeIndices("hello world", "w*d"));
    assertArrayEquals(new int[] {2, 4}, ToolkitString.likeIndicesIgnoreCase("HeLLo", "l?o"));
    assertArrayEquals(new int[] {2, 3}, ToolkitString.likeIndicesEx("ab12", "[0-9][0-9]"));
    assertArrayEquals(new int[] {0, 1}, ToolkitString.likeIndicesExIgnoreCase("AB12", "[a-z]b"));
    assertNull(ToolkitString.likeIndices("hello", "x*"));
    assertArrayEquals(new int[] {1, 2}, ToolkitString.likeIndices("xab", "a*b*"));
    assertEquals("world", ToolkitString.subStringLike("hello world", "w*d"));
    assertEquals("LLo", ToolkitString.subStringLikeIgnoreCase("HeLLo", "l?o"));
    assertEquals("12", ToolkitString.subStringLikeEx("ab12", "[0-9][0-9]"));
    assertEquals("AB", ToolkitString.subStringLikeExIgnoreCase("AB12", "[a-z]b"));
    assertNull(ToolkitString.subStringLikeEx("abc", "[0-9]"));
  }

  @Test
  public void concatenate()
  {
    assertEquals("a1", ToolkitString.strCat(new Object[] {"a", null, new Integer(1)}));
    assertEquals("ab2", ToolkitString.strCat(Arrays.asList(new Object[] {"a", "b", new Integer(2)})));
    Vector v = new Vector();
    v.addElement("x");
    v.addElement(null);
    v.addElement(new Character('y'));
    assertEquals("xy", ToolkitString.strCat(v));
    assertEquals("", ToolkitString.strCat((Object[])null));
  }

  @Test
  public void squeezeAndExpand()
  {
    assertEquals("he wrd", ToolkitString.strSqueeze("hello world", new char[] {'l', 'o'}));
    assertEquals("abcde", ToolkitString.strExpand("a-e"));
    assertEquals("edcba", ToolkitString.strExpand("e-a"));
    assertEquals("abcdex", ToolkitString.strExpand("a-c-ex"));
    assertEquals("-ab-", ToolkitString.strExpand("-ab-"));
  }

  @Test
  public void split()
  {
    assertArrayEquals(new String[] {"a", "b", "c"}, ToolkitString.strSplit("  a b\tc\n"));
    assertArrayEquals(new String[] {"a", "b"}, ToolkitString.strSplit("a,,b,", new char[] {','}));
    assertArrayEquals(new String[] {"x", "a,b", "y"}, ToolkitString.strSplit("x,'a,b',y", new char[] {','}, '\''));
    assertNull(ToolkitString.strSplit(""));
    assertNull(ToolkitString.strSplit(" \t"));
    assertNull(ToolkitString.strSplit("", new char[] {','}, '"'));
    assertArrayEquals(new String[] {"a,b"}, ToolkitString.strSplit("a,b", null));
  }

  @Test
  public void replaceMultiAndIndexOf()
  {
    assertEquals("a&lt;b&gt;&amp;c", ToolkitString.strReplaceMulti("a<b>&c",
      new String[] {"<", ">", "&"}, new String[] {"&lt;", "&gt;", "&amp;"}));
    // the first string in the list that matches wins
    assertEquals("2b", ToolkitString.strReplaceMulti("abab", new String[] {"aba", "ab"}, new String[] {"2", "-"}));
    assertEquals(3, ToolkitString.indexOf("hello world", new String[] {"wor", "lo"}));
    assertEquals(-1, ToolkitString.indexOf("hello", new String[] {"xy"}));
    assertEquals(2, ToolkitString.indexOf("hello", new char[] {'x', 'l'}));
    assertEquals(-1, ToolkitString.indexOf("hello", new char[] {'x'}));
  }

  @Test
  public void sprintfAndFormat() throws IOException
  {
    assertEquals("5-x", ToolkitString.sprintf("%d-%s", new Integer(5), "x"));
    assertEquals("[z]", ToolkitString.sprintf("[%c]", 'z'));
    assertEquals("2.50", ToolkitString.sprintf("%.2lf", 2.5));
    assertEquals("5000000000", ToolkitString.sprintf("%ld", 5000000000L));
    assertEquals("1 2 3 4 5 6", ToolkitString.sprintf("%d %d %d %d %d %d", new Integer(1), new Integer(2),
      new Integer(3), new Integer(4), new Integer(5), new Integer(6)));
    Vector v = new Vector(Arrays.asList(new Object[] {"a", "b"}));
    assertEquals("b a", ToolkitString.sprintf("%1$s %0$s", v));
    assertEquals("a+b", ToolkitString.sprintf("%s+%s", (List)v));
    assertEquals("   42", ToolkitString.format(42L, 5));
    assertEquals("123456789012345678901", ToolkitString.format(new BigInteger("123456789012345678901"), 3));
    assertEquals("    3.14", ToolkitString.format(3.14159, 8, 2));
    assertEquals("   -2.50", ToolkitString.format(new BigDecimal("-2.5"), 8, 2));
    assertEquals("0.46", ToolkitString.format(0.456, 2));
    assertEquals("3", ToolkitString.format(2.7, 0));
    assertEquals("100.00", ToolkitString.format(new BigDecimal("1E+2"), 2));
  }

  @Test
  public void sscanfIntoEachStorage() throws IOException
  {
    Object[] o = new Object[3];
    assertEquals(3, ToolkitString.sscanf("7 abc 1.25", "%d %s %lf", o));
    assertEquals(new Integer(7), o[0]);
    assertEquals("abc", o[1]);
    assertEquals(new BigDecimal("1.25"), o[2]);
    Vector v = new Vector();
    v.addElement("old");
    assertEquals(2, ToolkitString.sscanf("1 2", "%d %d", v));
    assertEquals(Arrays.asList(new Object[] {"old", new Integer(1), new Integer(2)}), v);
    List l = new ArrayList();
    assertEquals(1, ToolkitString.sscanf("q", "%c", l));
    assertEquals(new Character('q'), l.get(0));
    Character[] c = new Character[1];
    ToolkitString.sscanf("q", "%c", c);
    assertEquals(new Character('q'), c[0]);
  }

  @Test
  public void escapeRoundTrips()
  {
    String s = "a\n\t\"'\\?\u00e9\u0001";
    assertEquals("a\\n\\t\\\"\\'\\\\\\?\\xe9\\x01", ToolkitString.strEscape_C(s));
    assertEquals(s, ToolkitString.strUnescape_C(ToolkitString.strEscape_C(s)));
    assertEquals("\u0007\u000bA?", ToolkitString.strUnescape_C("\\a\\v\\101\\?"));
    assertEquals("a\u0000b\nA8", ToolkitString.strUnescape_C("a\\0b\\12\\1018"));
    String j = "b\r\f\b\u20ac\u00e9\u0001";
    assertEquals("b\\r\\f\\b\\u20ac\\u00e9\\u0001", ToolkitString.strEscape_Java(j));
    assertEquals(j, ToolkitString.strUnescape_Java(ToolkitString.strEscape_Java(j)));
    assertEquals("A\u0000'7", ToolkitString.strUnescape_Java("\\101\\0\\477"));
    assertNull(ToolkitString.strEscape_C(null));
  }

  @Test
  public void escapeErrors()
  {
    String[] badC = {"\\q", "abc\\", "\\x4", "\\xzz"};
    for (int i = 0; i < badC.length; i++)
      assertIllegal("C " + badC[i], badC[i], false);
    String[] badJava = {"\\a", "x\\", "\\u12", "\\uzzzz", "\\x4", "\\xg0"};
    for (int i = 0; i < badJava.length; i++)
      assertIllegal("Java " + badJava[i], badJava[i], true);
    try
    {
      ToolkitString.strEscape_C("\u20ac");
      fail("strEscape_C accepted a character above 0xff");
    }
    catch (IllegalArgumentException e)
    {
      assertEquals("illegal character:\\u20ac", e.getMessage());
    }
  }

  private static void assertIllegal(String what, String str, boolean java)
  {
    try
    {
      if (java)
        ToolkitString.strUnescape_Java(str);
      else
        ToolkitString.strUnescape_C(str);
      fail(what + " was accepted");
    }
    catch (IllegalArgumentException e)
    {
    }
  }
}
