package valtarex.system.toolkits;

import java.awt.Choice;
import java.awt.Dimension;
import java.awt.List;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * This class contains several useful static methods for AWT,
 * like lists move up/down and choice modifications.
 *
 */
public class ToolkitAWT
{
  /**
   * Returns information about the class, like license version, site, year, etc.
   * @return Information about the class.
   */
  public static String      getLicenseInfo()
  { 
    return "Java Toolkit Collection V1.1 ; Copyright by Nordvale 2001 ; www.toolkit-vendor.example ; All rights reserved ; Please read the license carefully.";
  }
  /**
   * moves selected items one position down.
   * Then the index of them increses by 1.
   * @param listParam List to modify.
   */
  static public void ListItemsSelectedMoveDown(List listParam)
  {
    int   tj = (-1);
    // the inner loops advance i, so the outer loop has no step of its own
    for (int i = listParam.countItems()-1; i >= 0; )
		  if (listParam.isSelected(i))
      {
        // Skips the whole run of selected items; afterwards i is the index just above the run, or
        // -1 when the run reaches the top.
        for (; i >= 0 && listParam.isSelected(i); i--) ;
        // tj holds the lowest index of the unselected run just below this selected run; it is -1
        // when the selection touches the end of the list.
        if (tj != (-1)){
          String     tSel = listParam.getItem(tj);
          listParam.delItem(tj);
          // Reinserting at i+1 puts the item above the selected run, so each selected item moves
          // one place down. Example: with 0..4 and 2,3 selected, tj is 4, i ends at 1, and item 4
          // goes back in at index 2.
          listParam.addItem(tSel,i+1);
      	  // Reset so a later selected run is not moved with an unselected item it does not touch.
      	  tj = (-1);
        }
      }
      else
      {
        // Walks the unselected run downward; tj ends on its lowest index, the item that sits right
        // after the next selected run.
        for(; i >= 0 && listParam.isSelected(i)== false; i--)
          tj = i;
      }
	}
	/**
	 * Moves selected items one position up.
	 * The index of them decreses by 1.
	 * @param listParam List to modify.
	 */
	static public void ListItemsSelectedMoveUp(List listParam)
	{
    int   tj = (-1);
    // the inner loops advance i, so the outer loop has no step of its own
    for (int i = 0, l=listParam.countItems(); i < l; )
		  if (listParam.isSelected(i)) 
      {
        // Skips the selected run; afterwards i is the first index past it, or l when the run
        // reaches the end.
        for (; i < l && listParam.isSelected(i); i++);
        // tj is the highest index of the unselected run just above this run; it is -1 when the
        // selection starts at index 0.
        if (tj != (-1)){
          String     tSel = listParam.getItem(tj);
          listParam.delItem(tj);
          // After the delete, every index from tj on drops by one, so i-1 is the slot just after
          // the run. Example: 0..4 with 2,3 selected gives tj 1 and i 4, so item 1 goes back at 3.
          listParam.addItem(tSel,i-1);
      	  tj = (-1);
        }
      }
      else
      {
        // Only the last index of the unselected run is kept in tj.
        for (; i < l && listParam.isSelected(i)== false; i++)
		      tj = i;
      }
	}
	/**
	 * Replaces given item with new one.
   * The new item appear on the place of old one
   * even if it is not selected, and even if the old item is selected.
   * @param componentParam Component to modify.
   * @param indexParam Index of item to replace.
   * @param itemParam Item to replace.
   * @return The item replaced.
	 */
	static public Object ChoiceItemReplace(Choice componentParam, int indexParam, String itemParam)
	{
	  // Passes true, so the selected index is kept by default.
	  return ChoiceItemReplace(componentParam, indexParam, itemParam, true);
	}
	  /**
	   * Replaces given item with new one.
	   * The new item appear on the place of old one
	   * even if it is not selected, and even if the old item is selected.
	   * @param componentParam Component to modify.
	   * @param indexParam Index of item to replace.
	   * @param itemParam Item to replace.
       * @param keepSelectedIndex Keep the previously selected index selected.
	   * @return The item replaced.
	   */
  static public String ChoiceItemReplace(Choice componentParam, int indexParam, String itemParam, boolean keepSelectedIndex)
  {
    String       oldSelectedItem = null;
    int          tSelectedIndex = 0;
    
    // The selection is read before the remove and insert change it.
    if (keepSelectedIndex)
      tSelectedIndex = componentParam.getSelectedIndex();
    oldSelectedItem =  componentParam.getItem(indexParam);
    componentParam.remove(indexParam);
    componentParam.insert(itemParam,indexParam);
    // Restores the earlier selected index by number, not by item, so after replacing the selected
    // item the new item is the one selected.
    if (keepSelectedIndex && componentParam.getSelectedIndex() != tSelectedIndex)
        componentParam.select(tSelectedIndex);
    return oldSelectedItem;
  }
  /**
   * Sets the window in the middle of screen.
   * @param WindowParam Window to force to the center of screen.
   */
  static public void WindowCenter(Window WindowParam)
  {
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension size = WindowParam.getSize();

	// Clamping keeps the offset at zero or more when the window is larger than the screen.
	if ( size.height > dimension.height ) size.height = dimension.height;
	if ( size.width > dimension.width   ) size.width = dimension.width;
    WindowParam.setLocation( (dimension.width - size.width)/2, (dimension.height - size.height)/2 );
  }

}
