/*
 * Tests the ToolkitSwing helpers on small Swing components and checks both what each helper
 * changes and what it returns. The list tests build a fresh five-item list and run a move or
 * remove helper. They then compare the model and the selection as joined strings. The thread test
 * runs invokeAndWaitEx from the test thread and also from inside the event thread.
 */
package valtarex.system.toolkits;

import static org.junit.Assert.*;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ToolkitSwingTest
{
  /** A list of a..e with the given indices selected. */
  private static JList list(int[] selected)
  {
    DefaultListModel model = new DefaultListModel();
    String[] items = {"a", "b", "c", "d", "e"};
    for (int i = 0; i < items.length; i++)
      model.addElement(items[i]);
    JList list = new JList(model);
    // Indices can only select rows that exist, so the selection is set after the model is filled;
    // {2, 3} selects c and d.
    list.setSelectedIndices(selected);
    return list;
  }

  private static String items(JList list)
  {
    ListModel model = list.getModel();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < model.getSize(); i++)
      sb.append(model.getElementAt(i));
    return sb.toString();
  }

  private static String selected(JList list)
  {
    StringBuffer sb = new StringBuffer();
    // getSelectedValuesList gives values in index order, so selecting rows 1 and 3 yields "bd".
    for (Object o : list.getSelectedValuesList())
      sb.append(o);
    return sb.toString();
  }

  @Test
  public void invokeAndWaitFromAnotherThreadAndFromTheEventThread() throws Throwable
  {
    final boolean[] ran = new boolean[3];
    ToolkitSwing.invokeAndWaitEx(new Runnable()
    {
      public void run()
      {
        ran[0] = SwingUtilities.isEventDispatchThread();
      }
    });
    assertTrue(ran[0]);
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        try
        {
          ToolkitSwing.invokeAndWaitEx(new Runnable()
          {
            public void run()
            {
              ran[1] = true;
            }
          });
          // This is copied right after the call, so it is true only if the task had already run
          // when invokeAndWaitEx returned.
          ran[2] = ran[1];
        }
        catch (Throwable t)
        {
          // run cannot throw checked exceptions, so any failure is wrapped here and surfaces from
          // the outer invokeAndWait, which fails the test.
          throw new RuntimeException(t);
        }
      }
    });
    assertTrue("the task ran at once on the event thread", ran[2]);
  }

  @Test
  public void replaceComboItem()
  {
    JComboBox combo = new JComboBox(new Object[] {"a", "b", "c"});
    combo.setSelectedIndex(2);
    assertEquals("a", ToolkitSwing.ComboItemReplace(combo, 0, "x"));
    assertEquals("x", combo.getItemAt(0));
    // Index 2 is the selected item, so with the default form the new value y stays selected.
    assertEquals("c", ToolkitSwing.ComboItemReplace(combo, 2, "y"));
    assertEquals("y", combo.getSelectedItem());
    // With false the test expects the selection to end on b rather than the new z.
    assertEquals("y", ToolkitSwing.ComboItemReplace(combo, 2, "z", false));
    assertEquals("z", combo.getItemAt(2));
    assertEquals("b", combo.getSelectedItem());
  }

  @Test
  public void moveSelectedItemsUpAndDown()
  {
    JList list = list(new int[] {2, 3});
    assertTrue(ToolkitSwing.ListItemsSelectedMoveUp(list));
    assertEquals("acdbe", items(list));
    assertEquals("cd", selected(list));
    assertTrue(ToolkitSwing.ListItemsSelectedMoveDown(list));
    // Two moves down turn acdbe into abcde and then abecd, with c and d still selected.
    assertTrue(ToolkitSwing.ListItemsSelectedMoveDown(list));
    assertEquals("abecd", items(list));
    assertEquals("cd", selected(list));
  }

  @Test
  public void nothingMovesAtTheEdgeAndSeparateRunsMoveEach()
  {
    JList list = list(new int[] {0});
    // Row 0 has no row above it, so the call returns false and the list stays unchanged.
    assertFalse(ToolkitSwing.ListItemsSelectedMoveUp(list));
    list.setSelectedIndex(4);
    assertFalse(ToolkitSwing.ListItemsSelectedMoveDown(list));
    assertEquals("abcde", items(list));
    list.setSelectedIndices(new int[] {1, 3});
    // Rows 1 and 3 are separate runs, so each swaps with the row above it, giving badce.
    assertTrue(ToolkitSwing.ListItemsSelectedMoveUp(list));
    assertEquals("badce", items(list));
    assertEquals("bd", selected(list));
  }

  @Test
  public void removeSelectedItems()
  {
    JList list = list(new int[] {1, 3});
    assertTrue(ToolkitSwing.ListItemsSelectedRemove(list));
    assertEquals("ace", items(list));
    assertEquals("", selected(list));
  }
}
