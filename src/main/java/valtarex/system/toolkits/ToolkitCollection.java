package valtarex.system.toolkits;

import java.util.List;
import java.util.Vector;

/**
 * This class contains several useful static methods to handle collections,
 * like mixing function to mix element in the collection, reversing order, etc.
 * The methods work on lists and vectors.
 *
 */
public class ToolkitCollection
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
   * Mixes the elements of the List.
   * Each element will be placed in a random position.
   * @param listParam List to mix its elements.
   */
  static public void    listMix(List listParam)
  {
    Object   tmp;
	int  i,n,l;

    if (listParam == null) return;
	  // The size is read once, and the list must support set; get and set by index cost more on a
	  // linked list.
	  for(l=listParam.size(), i=0; i<l; i++)
	  {
	    n         = (int)(Math.random()*l);
	    tmp       = listParam.get(i);
	    listParam.set(i,listParam.get(n));
	    listParam.set(n,tmp);
	  }
  }
  /**
   * Mixes the elements of the Vector.
   * Each element will be placed in a random position.
   * @param vectorParam Vector to mix its elements.
   */
  static public void    listMix(Vector vectorParam)
  {
    Object   tmp;
	int  i,n,l;

    if (vectorParam == null) return;
	  for(l=vectorParam.size(), i=0; i<l; i++)
	  {
	    // n is drawn from the whole vector, like the array versions.
	    n         = (int)(Math.random()*l);
	    tmp       = vectorParam.elementAt(i);
	    vectorParam.setElementAt(vectorParam.elementAt(n),i);
	    vectorParam.setElementAt(tmp,n);
	  }
  }
  /**
   * Reverses the order of elements in the List.
   * This method is not as fast as for arrays.
   * If you need fast execution, please use arrays instead.
   * @param listParam List to reverse its elements order.
   */
  static public void    listReverseOrder(List listParam)
  {
    Object   tmp;
	int  i,l,d2;

    if (listParam == null) return;
    // The size is read once; the list must not change size while the loop runs.
    for(l=listParam.size(), d2=listParam.size()/2, i=0; i<d2; i++)
	{
	  tmp       = listParam.get(i);
	  listParam.set(i,listParam.get(l-i-1));
	  listParam.set(l-i-1,tmp);
	}
  }
  /**
   * Reverses the order of elements in the Vector.
   * This method is not as fast as for arrays.
   * If you need fast execution, please use arrays instead.
   * @param vectorParam Vector to reverse its elements order.
   */
  static public void    listReverseOrder(Vector vectorParam)
  {
    Object   tmp;
	int  i,l,d2;

    if (vectorParam == null) return;
    // Swaps mirrored pairs up to the middle, like the array versions.
    for(l=vectorParam.size(), d2=vectorParam.size()/2, i=0; i<d2; i++)
    {
      tmp       = vectorParam.elementAt(i);
      vectorParam.setElementAt(vectorParam.elementAt(l-i-1),i);
      vectorParam.setElementAt(tmp,l-i-1);
    }
  }
}
