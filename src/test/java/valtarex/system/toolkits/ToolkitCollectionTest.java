/*
 * Checks the reverse and shuffle helpers of ToolkitCollection through both their List and their
 * Vector overloads, with null as well. Shuffled lists are sorted back and compared with the input,
 * so only the kept elements and a change of order are asserted, never a given order.
 */
package valtarex.system.toolkits;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class ToolkitCollectionTest
{
  /**
   * Splits a string into a modifiable list of one-letter strings, e.g. "abc" gives [a, b, c].
   */
  private static List letters(String s)
  {
    List l = new ArrayList();
    for (int i = 0; i < s.length(); i++)
      l.add(s.substring(i, i + 1));
    return l;
  }

  @Test
  public void reverseListsAndVectors()
  {
    List odd = new LinkedList(letters("abcde"));
    ToolkitCollection.listReverseOrder(odd);
    assertEquals(letters("edcba"), odd);
    Vector even = new Vector(letters("abcd"));
    ToolkitCollection.listReverseOrder(even);
    assertEquals(letters("dcba"), even);
    ToolkitCollection.listReverseOrder((List)null);
    ToolkitCollection.listReverseOrder((Vector)null);
  }

  @Test
  public void mixChangesTheOrderAndKeepsEveryElement()
  {
    List original = letters("abcdefghijklmnopqrst");
    boolean listMoved = false;
    boolean vectorMoved = false;
    // Each flag is ORed, so one changed order is enough for each type; the loop ends when both
    // have changed or after ten tries.
    for (int tries = 0; tries < 10 && !(listMoved && vectorMoved); tries++)
    {
      List list = new ArrayList(original);
      Vector vector = new Vector(original);
      ToolkitCollection.listMix(list);
      ToolkitCollection.listMix(vector);
      listMoved |= !list.equals(original);
      vectorMoved |= !vector.equals(original);
      // Sorting gives back a to t only if all twenty letters are kept once.
      Collections.sort(list);
      Collections.sort(vector);
      assertEquals(original, list);
      assertEquals(original, vector);
    }
    assertTrue("no shuffle changed the list", listMoved);
    assertTrue("no shuffle changed the vector", vectorMoved);
    ToolkitCollection.listMix((List)null);
    ToolkitCollection.listMix((Vector)null);
  }
}
