package valtarex.system.toolkits;

/**
 * This class contains several useful static methods to handle arrays,
 * like mixing function to mix element in the array, reversing order, etc.
 *
 */
public class ToolkitArray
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
   * Mixes all elements of the array.
   * Each element will be shifted to a random position.
   * @param arrayParam Array to mix its elements.
   */
  static public void elementsMix(Object[] arrayParam)
  {
    Object   tmp;
	int  i,n,l;

    if (arrayParam == null) return;
    l = arrayParam.length;
    for(i=0; i<l; i++)
	{
	  // Picks n from anywhere in 0..l-1 instead of i..l-1, so the orderings do not all come out
	  // equally likely. Empty arrays skip the loop.
	  n         = (int)(Math.random()*l);
	  tmp       = arrayParam[i];
	  arrayParam[i]   = arrayParam[n];
	  arrayParam[n]   = tmp;
	}
  }
  /**
   * Mixes all elements of the array.
   * Each element will be shifted to a random position.
   * @param arrayParam Array to mix its bytes.
   */
  static public void elementsMix(byte[] arrayParam)
  {
    int   i, l, j;
    byte  tmp;

    if (arrayParam == null)
      return;
    l = arrayParam.length;
    for(i=0; i<l; i++)
	  {
	    // j is taken from the whole array, as in the Object version.
	    j         = (int)(Math.random()*l);
	    tmp       = arrayParam[i];
	    arrayParam[i]   = arrayParam[j];
	    arrayParam[j]   = tmp;
	  }
  }
  /**
   * Mixes all elements of the array.
   * Each element will be shifted to a random position.
   * @param arrayParam Array to mix its shorts.
   */
  static public void elementsMix(short[] arrayParam)
  {
    int   i, l, j;
    short  tmp;

    if (arrayParam == null)
      return;
    l = arrayParam.length;
    for(i=0; i<l; i++)
	  {
	    // j is taken from the whole array, as in the Object version.
	    j         = (int)(Math.random()*l);
	    tmp       = arrayParam[i];
	    arrayParam[i]   = arrayParam[j];
	    arrayParam[j]   = tmp;
	  }
  }
  /**
   * Mixes all elements of the array.
   * Each element will be shifted to a random position.
   * @param arrayParam Array to mix its ints.
   */
  static public void elementsMix(int[] arrayParam)
  {
    int   i, l, j;
    int  tmp;

    if (arrayParam == null)
      return;
    l = arrayParam.length;
    for(i=0; i<l; i++)
	  {
	    // j is taken from the whole array, as in the Object version.
	    j         = (int)(Math.random()*l);
	    tmp       = arrayParam[i];
	    arrayParam[i]   = arrayParam[j];
	    arrayParam[j]   = tmp;
	  }
  }
  /**
   * Mixes all elements of the array.
   * Each element will be shifted to a random position.
   * @param arrayParam Array to mix its longs.
   */
  static public void elementsMix(long[] arrayParam)
  {
    int   i, l, j;
    long  tmp;

    if (arrayParam == null)
      return;
    l = arrayParam.length;
    for(i=0; i<l; i++)
	  {
	    // j is taken from the whole array, as in the Object version.
	    j         = (int)(Math.random()*l);
	    tmp       = arrayParam[i];
	    arrayParam[i]   = arrayParam[j];
	    arrayParam[j]   = tmp;
	  }
  }
  /**
   * Mixes all elements of the array.
   * Each element will be shifted to a random position.
   * @param arrayParam Array to mix its floats.
   */
  static public void elementsMix(float[] arrayParam)
  {
    int   i, l, j;
    float  tmp;

    if (arrayParam == null)
      return;
    l = arrayParam.length;
    for(i=0; i<l; i++)
	  {
	    // j is taken from the whole array, as in the Object version.
	    j         = (int)(Math.random()*l);
	    tmp       = arrayParam[i];
	    arrayParam[i]   = arrayParam[j];
	    arrayParam[j]   = tmp;
	  }
  }
  /**
   * Mixes all elements of the array.
   * Each element will be shifted to a random position.
   * @param arrayParam Array to mix its doubles.
   */
  static public void elementsMix(double[] arrayParam)
  {
    int   i, l, j;
    double  tmp;

    if (arrayParam == null)
      return;
    l = arrayParam.length;
    for(i=0; i<l; i++)
	  {
	    // j is taken from the whole array, as in the Object version.
	    j         = (int)(Math.random()*l);
	    tmp       = arrayParam[i];
	    arrayParam[i]   = arrayParam[j];
	    arrayParam[j]   = tmp;
	  }
  }
  /**
   * Mixes all elements of the array.
   * Each element will be shifted to a random position.
   * @param arrayParam Array to mix its chars.
   */
  static public void elementsMix(char[] arrayParam)
  {
    int   i, l, j;
    char  tmp;

    if (arrayParam == null)
      return;
    l = arrayParam.length;
    for(i=0; i<l; i++)
	  {
	    // j is taken from the whole array, as in the Object version.
	    j         = (int)(Math.random()*l);
	    tmp       = arrayParam[i];
	    arrayParam[i]   = arrayParam[j];
	    arrayParam[j]   = tmp;
	  }
  }
  /**
   * Reverses the elements order inside the given array.
   * The first element will be the last in the array, and the last to be will be the first.
   * @param arrayParam Array to reverse its elements order.
   */
  static public void elementsReverseOrder(Object[] arrayParam)
  {
    Object   tmp;
	int  i,l,d2;

    if (arrayParam == null) return;
    l = arrayParam.length;
    // With an odd length the middle element is its own mirror and stays put. Example: for length
    // 5, d2 is 2, so pairs 0/4 and 1/3 are swapped.
    d2 = l/2;
    for(i=0; i<d2; i++)
	{
	  tmp       = arrayParam[i];
	  arrayParam[i]   = arrayParam[l-i-1];
	  arrayParam[l-i-1]   = tmp;
	}
  }
  /**
   * Reverses the bytes order inside the given array.
   * The first byte will be the last in the array, and the last to be will be the first.
   * @param arrayParam Array to reverse its bytes order.
   */
  static public void elementsReverseOrder(byte[] arrayParam)
  {
    int   i, l, d2;
    byte  tmp;

    if (arrayParam == null)
      return;
    l = arrayParam.length;
    // Only the first half is walked; swapping past the middle would undo the earlier swaps.
    d2 = l/2;
    for(i=0; i<d2; i++)
	  {
	    tmp        = arrayParam[i];
	    arrayParam[i]   = arrayParam[l-i-1];
	    arrayParam[l-i-1]   = tmp;
	  }
  }
  /**
   * Reverses the shorts order inside the given array.
   * The first short will be the last in the array, and the last to be will be the first.
   * @param arrayParam Array to reverse its shorts order.
   */
  static public void elementsReverseOrder(short[] arrayParam)
  {
    int   i, l, d2;
    short  tmp;

    if (arrayParam == null) return;
    l = arrayParam.length;
    // Only the first half is walked; swapping past the middle would undo the earlier swaps.
    d2 = l/2;
    for(i=0; i<d2; i++)
	  {
	    tmp        = arrayParam[i];
	    arrayParam[i]   = arrayParam[l-i-1];
	    arrayParam[l-i-1]   = tmp;
	  }
  }
  /**
   * Reverses the ints order inside the given array.
   * The first int will be the last in the array, and the last to be will be the first.
   * @param arrayParam Array to reverse its ints order.
   */
  static public void elementsReverseOrder(int[] arrayParam)
  {
    int   i, l, d2;
    int  tmp;

    if (arrayParam == null) return;
    l = arrayParam.length;
    // Only the first half is walked; swapping past the middle would undo the earlier swaps.
    d2 = l/2;
    for(i=0; i<d2; i++)
	  {
	    tmp        = arrayParam[i];
	    arrayParam[i]   = arrayParam[l-i-1];
	    arrayParam[l-i-1]   = tmp;
	  }
  }
  /**
   * Reverses the longs order inside the given array.
   * The first long will be the last in the array, and the last to be will be the first.
   * @param arrayParam Array to reverse its longs order.
   */
  static public void elementsReverseOrder(long[] arrayParam)
  {
    int   i, l, d2;
    long  tmp;

    if (arrayParam == null) return;
    l = arrayParam.length;
    // Only the first half is walked; swapping past the middle would undo the earlier swaps.
    d2 = l/2;
    for(i=0; i<d2; i++)
	  {
	    tmp        = arrayParam[i];
	    arrayParam[i]   = arrayParam[l-i-1];
	    arrayParam[l-i-1]   = tmp;
	  }
  }
  /**
   * Reverses the floats order inside the given array.
   * The first float will be the last in the array, and the last to be will be the first.
   * @param arrayParam Array to reverse its floats order.
   */
  static public void elementsReverseOrder(float[] arrayParam)
  {
    int   i, l, d2;
    float  tmp;

    if (arrayParam == null) return;
    l = arrayParam.length;
    // Only the first half is walked; swapping past the middle would undo the earlier swaps.
    d2 = l/2;
    for(i=0; i<d2; i++)
	  {
	    tmp        = arrayParam[i];
	    arrayParam[i]   = arrayParam[l-i-1];
	    arrayParam[l-i-1]   = tmp;
	  }
  }
  /**
   * Reverses the doubles order inside the given array.
   * The first double will be the last in the array, and the last to be will be the first.
   * @param arrayParam Array to reverse its doubles order.
   */
  static public void elementsReverseOrder(double[] arrayParam)
  {
    int   i, l, d2;
    double  tmp;

    if (arrayParam == null) return;
    l = arrayParam.length;
    // Only the first half is walked; swapping past the middle would undo the earlier swaps.
    d2 = l/2;
    for(i=0; i<d2; i++)
	  {
	    tmp        = arrayParam[i];
	    arrayParam[i]   = arrayParam[l-i-1];
	    arrayParam[l-i-1]   = tmp;
	  }
  }
  /**
   * Reverses the chars order inside the given array.
   * The first char will be the last in the array, and the last to be will be the first.
   * @param arrayParam Array to reverse its chars order.
   */
  static public void elementsReverseOrder(char[] arrayParam)
  {
    int   i, l, d2;
    char  tmp;

    if (arrayParam == null) return;
    l = arrayParam.length;
    // Only the first half is walked; swapping past the middle would undo the earlier swaps.
    d2 = l/2;
    for(i=0; i<d2; i++)
	  {
	    tmp        = arrayParam[i];
	    arrayParam[i]   = arrayParam[l-i-1];
	    arrayParam[l-i-1]   = tmp;
	  }
  }
}
