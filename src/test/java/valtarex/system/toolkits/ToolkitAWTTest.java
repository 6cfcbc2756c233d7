/*
 * Exercises the AWT helpers on real components: moving the selected items of a multi-select List,
 * replacing a Choice item, and centering a window on the screen. Each test gets its own Frame,
 * which the @After method disposes, so the tests need a graphical environment.
 */
package valtarex.system.toolkits;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.List;
import java.awt.Point;
import java.awt.Toolkit;

import org.junit.After;
import org.junit.Test;

public class ToolkitAWTTest
{
  private final Frame frame = new Frame();

  @After
  public void disposeFrame()
  {
    frame.dispose();
  }

  /** A list of a..e on the frame, with its peer, and the given indices selected. */
  private List list(int[] selected)
  {
    List list = new List(5, true);
    String[] items = {"a", "b", "c", "d", "e"};
    for (int i = 0; i < items.length; i++)
      list.add(items[i]);
    frame.add(list);
    // addNotify creates the native peers of the frame and its list before any item is selected.
    frame.addNotify();
    for (int i = 0; i < selected.length; i++)
      list.select(selected[i]);
    return list;
  }

  /**
   * Joins the items in order into one string, so a whole order such as "acdbe" is asserted at
   * once.
   */
  private static String items(List list)
  {
    return String.join("", list.getItems());
  }

  private static String selected(List list)
  {
    return String.join("", list.getSelectedItems());
  }

  @Test
  public void moveSelectedItemsUpAndDown()
  {
    // c and d at 2 and 3 move up past b as one block, giving acdbe, and the selection follows
    // them; two moves down carry them past b and then past e: abcde, then abecd.
    List list = list(new int[] {2, 3});
    ToolkitAWT.ListItemsSelectedMoveUp(list);
    assertEquals("acdbe", items(list));
    assertEquals("cd", selected(list));
    ToolkitAWT.ListItemsSelectedMoveDown(list);
    ToolkitAWT.ListItemsSelectedMoveDown(list);
    assertEquals("abecd", items(list));
    assertEquals("cd", selected(list));
  }

  @Test
  public void selectionAtTheEdgeStaysAndSeparateRunsMoveEach()
  {
    List list = list(new int[] {0});
    // An item already at the top cannot move up, and one at the bottom cannot move down, so both
    // calls leave abcde as it was.
    ToolkitAWT.ListItemsSelectedMoveUp(list);
    assertEquals("abcde", items(list));
    list.deselect(0);
    list.select(4);
    ToolkitAWT.ListItemsSelectedMoveDown(list);
    assertEquals("abcde", items(list));
    list.deselect(4);
    list.select(1);
    list.select(3);
    // b and d are separate runs, and each swaps with its own neighbour: b with a and d with c
    // gives badce; two moves down then give abcde and acbed.
    ToolkitAWT.ListItemsSelectedMoveUp(list);
    assertEquals("badce", items(list));
    ToolkitAWT.ListItemsSelectedMoveDown(list);
    ToolkitAWT.ListItemsSelectedMoveDown(list);
    assertEquals("acbed", items(list));
  }

  @Test
  public void replaceChoiceItem()
  {
    Choice choice = new Choice();
    choice.add("a");
    choice.add("b");
    choice.add("c");
    choice.select(2);
    // ChoiceItemReplace returns the item it replaced; the three-argument form leaves index 2
    // selected.
    assertEquals("a", ToolkitAWT.ChoiceItemReplace(choice, 0, "x"));
    assertEquals("x", choice.getItem(0));
    assertEquals(2, choice.getSelectedIndex());
    assertEquals("c", ToolkitAWT.ChoiceItemReplace(choice, 2, "y", true));
    assertEquals("y", choice.getSelectedItem());
    assertEquals("x", ToolkitAWT.ChoiceItemReplace(choice, 0, "z", false));
    assertEquals("z", choice.getItem(0));
    assertEquals(0, choice.getSelectedIndex());
  }

  @Test
  public void centerWindow()
  {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    frame.setSize(200, 100);
    ToolkitAWT.WindowCenter(frame);
    // Each axis is (screen - window) / 2, e.g. on a 1920 by 1080 screen a 200 by 100 window goes
    // to (860, 490); a window larger than the screen is placed at (0, 0), not at a negative
    // offset.
    assertEquals(new Point((screen.width - 200) / 2, (screen.height - 100) / 2), frame.getLocation());
    frame.setSize(screen.width + 100, screen.height + 50);
    ToolkitAWT.WindowCenter(frame);
    assertEquals(new Point(0, 0), frame.getLocation());
  }
}
