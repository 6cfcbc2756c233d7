/*
 * Checks the in-place reverse and shuffle helpers of ToolkitArray for Object arrays and for every
 * primitive array type, each also with null. A shuffle is random, so the tests never expect a
 * given order: they sort the result and compare it with the input, which proves that no element
 * was lost or duplicated. Only the Object test also asks for a changed order, and it allows ten
 * tries to see one.
 */
package valtarex.system.toolkits;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class ToolkitArrayTest
{
  @Test
  public void reverseObjectArraysOfOddAndEvenLength()
  {
    // An odd length leaves the middle element in place, while an even length swaps every element.
    Object[] odd = {"a", "b", "c", "d", "e"};
    ToolkitArray.elementsReverseOrder(odd);
    assertArrayEquals(new Object[] {"e", "d", "c", "b", "a"}, odd);
    Object[] even = {"a", "b", "c", "d"};
    ToolkitArray.elementsReverseOrder(even);
    assertArrayEquals(new Object[] {"d", "c", "b", "a"}, even);
    // The cast selects the Object[] overload; a null array must pass without an exception.
    ToolkitArray.elementsReverseOrder((Object[])null);
  }

  @Test
  public void reversePrimitiveArrays()
  {
    byte[] b = {1, 2, 3};
    short[] s = {1, 2, 3, 4};
    int[] i = {1, 2, 3};
    long[] l = {1, 2, 3, 4};
    float[] f = {1, 2, 3};
    double[] d = {1, 2, 3, 4};
    char[] c = {'a', 'b', 'c'};
    ToolkitArray.elementsReverseOrder(b);
    ToolkitArray.elementsReverseOrder(s);
    ToolkitArray.elementsReverseOrder(i);
    ToolkitArray.elementsReverseOrder(l);
    ToolkitArray.elementsReverseOrder(f);
    ToolkitArray.elementsReverseOrder(d);
    ToolkitArray.elementsReverseOrder(c);
    assertArrayEquals(new byte[] {3, 2, 1}, b);
    assertArrayEquals(new short[] {4, 3, 2, 1}, s);
    assertArrayEquals(new int[] {3, 2, 1}, i);
    assertArrayEquals(new long[] {4, 3, 2, 1}, l);
    // The values are small whole numbers, which float and double hold exactly, so the delta is 0.
    assertArrayEquals(new float[] {3, 2, 1}, f, 0f);
    assertArrayEquals(new double[] {4, 3, 2, 1}, d, 0.0);
    assertArrayEquals(new char[] {'c', 'b', 'a'}, c);
    ToolkitArray.elementsReverseOrder((int[])null);
  }

  @Test
  public void mixChangesTheOrderAndKeepsEveryElement()
  {
    Integer[] original = new Integer[20];
    for (int k = 0; k < original.length; k++)
      original[k] = new Integer(k);
    boolean moved = false;
    // A shuffle may leave the order as it was by chance, so up to ten fresh copies are shuffled,
    // stopping at the first one that differs; every try still checks that all elements are kept.
    for (int tries = 0; tries < 10 && !moved; tries++)
    {
      // The copy is shuffled, so original stays intact for both comparisons.
      Integer[] mixed = (Integer[])original.clone();
      ToolkitArray.elementsMix(mixed);
      moved = !Arrays.equals(original, mixed);
      // Sorting gives back 0 to 19 only if the shuffle kept each element exactly once.
      Arrays.sort(mixed);
      assertArrayEquals(original, mixed);
    }
    assertTrue("no shuffle changed the order", moved);
    ToolkitArray.elementsMix((Object[])null);
    // An empty array has nothing to swap and must pass without an exception, as null does.
    ToolkitArray.elementsMix(new Object[0]);
  }

  @Test
  public void mixPrimitiveArraysKeepsEveryElement()
  {
    byte[] b = {1, 2, 3, 4, 5, 6, 7, 8};
    short[] s = {1, 2, 3, 4, 5, 6, 7, 8};
    int[] i = {1, 2, 3, 4, 5, 6, 7, 8};
    long[] l = {1, 2, 3, 4, 5, 6, 7, 8};
    float[] f = {1, 2, 3, 4, 5, 6, 7, 8};
    double[] d = {1, 2, 3, 4, 5, 6, 7, 8};
    char[] c = {'1', '2', '3', '4', '5', '6', '7', '8'};
    ToolkitArray.elementsMix(b);
    ToolkitArray.elementsMix(s);
    ToolkitArray.elementsMix(i);
    ToolkitArray.elementsMix(l);
    ToolkitArray.elementsMix(f);
    ToolkitArray.elementsMix(d);
    ToolkitArray.elementsMix(c);
    // Only the content is checked here, since eight elements may come back in their first order by
    // chance.
    Arrays.sort(b);
    Arrays.sort(s);
    Arrays.sort(i);
    Arrays.sort(l);
    Arrays.sort(f);
    Arrays.sort(d);
    Arrays.sort(c);
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, b);
    assertArrayEquals(new short[] {1, 2, 3, 4, 5, 6, 7, 8}, s);
    assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8}, i);
    assertArrayEquals(new long[] {1, 2, 3, 4, 5, 6, 7, 8}, l);
    assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6, 7, 8}, f, 0f);
    assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6, 7, 8}, d, 0.0);
    assertArrayEquals("12345678".toCharArray(), c);
    ToolkitArray.elementsMix((double[])null);
  }
}
