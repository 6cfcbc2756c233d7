package valtarex.system.toolkits;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

/**
 * Swing tool-kit. It contains several useful methods like blocking dispatching on the event dispatch thread.
 *
 */
public class ToolkitSwing
{
  /**
   * Returns information about the class, like license version, site, year, etc.
   * @return Information about the class.
   */
  public static String      getLicenseInfo()
  { 
    return "Java Toolkit Collection V1.1 ; Copyright by Nordvale 2001 ; www.toolkit-vendor.example ; All rights reserved ; Read the license carefully.";
  }

  /**
  * Run a Runnable implementation (passed as [r]) in the event dispatcher thread
  * blocking the caller until it has completed.
  */
  public static void invokeAndWaitEx(Runnable r) throws Throwable
  {
    // On the event dispatch thread invokeAndWait would throw an Error, so the task runs directly
    // there.
    if (SwingUtilities.isEventDispatchThread())
      r.run();
    else
      SwingUtilities.invokeAndWait(r);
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
  static public Object ComboItemReplace(JComboBox componentParam, int indexParam, Object itemParam)
  {    
    return ComboItemReplace(componentParam, indexParam, itemParam, true);
  }
  
  /**
   * Replaces given item with new one.
   * The new item appear on the place of old one
   * even if it is not selected, and even if the old item is selected.
   * @param componentParam Component to modify.
   * @param indexParam Index of item to replace.
   * @param itemParam Item to replace.
   * @param forceSelected Ensure that the selected item is still the same selected.
   * @return The item replaced.
   */
  static public Object ComboItemReplace(JComboBox componentParam, int indexParam, Object itemParam, boolean forceSelected)
  {
    Object       o = null;
    int          currIndex = 0;
    
    if (forceSelected)
     currIndex  = componentParam.getSelectedIndex();
    // The selected index is saved first, because removing the selected item changes the selection.
    o =  componentParam.getItemAt(indexParam);
    componentParam.removeItemAt(indexParam);
    componentParam.insertItemAt(itemParam,indexParam);
    if (forceSelected && componentParam.getSelectedIndex() != currIndex)
        componentParam.setSelectedIndex(currIndex);
    return o;
  }
  /**
   * moves selected items one position up.
   * Then the index of them decreases by 1.
   * @param listParam List to modify.
   * @return True if at least one element moved.
   */
  static public boolean ListItemsSelectedMoveUp(JList listParam)
  {
    DefaultListModel   dlm = new DefaultListModel();
    ListModel          lm = listParam.getModel();
    boolean            tReturn = false;
    Object[]           ss = listParam.getSelectedValues();
    Object             oTemp = null;
   
    for (int i = 0; i < lm.getSize(); i++)
		  if (listParam.isSelectedIndex(i+1) && listParam.isSelectedIndex(i) == false) 
      {
        // The unselected item is held back and the selected run after it is copied first, so the
        // run moves up one slot.
        oTemp       = lm.getElementAt(i++);
        tReturn     = true;
        for (; i >= 0 && listParam.isSelectedIndex(i); i++)
          dlm.addElement(lm.getElementAt(i));
        dlm.addElement(oTemp);
        // Undoes the extra step of the inner loop, since the outer loop adds one again.
        i--;
      }
      else
        dlm.addElement(lm.getElementAt(i));
    listParam.setModel(dlm);
    int[]               sint = new int[ss.length];
    for(int i=0;i<ss.length;i++)
      sint[i] = dlm.indexOf(ss[i]);
    listParam.setSelectedIndices(sint);
    return tReturn;
	}
	/**
	 * Moves selected items one position down.
	 * Then the index of them increses by 1.
	 * @param listParam List to modify.
   * @return True if at least one element moved down.
	 */
	static public boolean ListItemsSelectedMoveDown(JList listParam)
	{
    DefaultListModel  dlm = new DefaultListModel();
    ListModel         lm = listParam.getModel();
    boolean           tReturn = false;
    Object            oTemp = null;
    Object[]          ss = listParam.getSelectedValues();

    for (int i = lm.getSize()-1; i >= 0; i--)
		  if (listParam.isSelectedIndex(i-1) && listParam.isSelectedIndex(i) == false) 
      {
        oTemp       = lm.getElementAt(i--);
        tReturn     = true;
        for (; i >= 0 && listParam.isSelectedIndex(i); i--)
          dlm.add(0,lm.getElementAt(i));
        dlm.add(0,oTemp);
        // Makes up for the extra step down of the inner loop.
        i++;
      }
      else
        dlm.add(0,lm.getElementAt(i));
    listParam.setModel(dlm);
    int[]               sint = new int[ss.length];
    for(int i=0;i<ss.length;i++)
      sint[i] = dlm.indexOf(ss[i]);
    listParam.setSelectedIndices(sint);
    return tReturn;
	}
	/**
	 * Removes selected items from the list.
	 * @param listParam List to remove selected items.
   * @return Always true.
	 */
	static public boolean ListItemsSelectedRemove(JList listParam)
	{
    ListModel       lm = listParam.getModel();
    DefaultListModel  dlm = new DefaultListModel();
   
    for (int i=0;i<lm.getSize();i++)
    {  
      if (!listParam.isSelectedIndex(i))
      dlm.addElement(lm.getElementAt(i));
     
    }
    // A new model replaces the old one, so listeners on the old model see no change, and the
    // selection is cleared.
    listParam.setModel(dlm);
    return true;
  }
}
