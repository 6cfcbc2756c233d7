package valtarex.system.toolkits;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Vector;


public class ToolkitString {
	
	
	public static String strReplaceLikeOnce(String str, String search, String replace) {
		int[] pos	= new int[1];
		int[] patPos	= new int[1];
		int[] matchStart	= new int[1];
		pos[0]	= 0;
		patPos[0]	= 0;
		return _strReplaceLike(str, search, replace, pos, patPos, matchStart, false,true,false,false);
	}
	
	public static String strReplaceLikeOnceIgnoreCase(String str, String search, String replace) {
		int[] pos	= new int[1];
		int[] patPos	= new int[1];
		int[] matchStart	= new int[1];
		pos[0]	= 0;
		patPos[0]	= 0;
		return _strReplaceLike(str, search, replace,  pos, patPos, matchStart, true,true,false,false);
	}
	
	public static String strReplaceLike(String str, String search, String replace) {
		int[] pos	= new int[1];
		int[] patPos	= new int[1];
		int[] matchStart	= new int[1];
		pos[0]	= 0;
		patPos[0]	= 0;
		return _strReplaceLike(str, search, replace, pos, patPos, matchStart, false,false,false,false);
	}
	
	public static String strReplaceLikeIgnoreCase(String str, String search, String replace) {
		int[] pos	= new int[1];
		int[] patPos	= new int[1];
		int[] matchStart	= new int[1];
		pos[0]	= 0;
		patPos[0]	= 0;
		return _strReplaceLike(str, search, replace, pos, patPos, matchStart, true,false,false,false);
	}
	
	public static String strReplaceLikeExOnce(String str, String search, String replace) {
		int[] pos	= new int[1];
		int[] patPos	= new int[1];
		int[] matchStart	= new int[1];
		pos[0]	= 0;
		patPos[0]	= 0;
		return _strReplaceLike(str, search, replace,  pos, patPos, matchStart, false,true,false,true);
	}
	
	public static String strReplaceLikeExOnceIgnoreCase(String str, String search, String replace) {
		int[] pos	= new int[1];
		int[] patPos	= new int[1];
		int[] matchStart	= new int[1];
		pos[0]	= 0;
		patPos[0]	= 0;
		return _strReplaceLike(str, search, replace,  pos, patPos, matchStart, true,true,false,true);
	}
	
	public static String strReplaceLikeEx(String str, String search, String replace) {
		int[] pos	= new int[1];
		int[] patPos	= new int[1];
		int[] matchStart	= new int[1];
		pos[0]	= 0;
		patPos[0]	= 0;
		return _strReplaceLike(str, search, replace, pos, patPos, matchStart, false,false,false,true);
	}
	
	public static String strReplaceLikeExIgnoreCase(String str, String search, String replace) {
		int[] pos	= new int[1];
		int[] patPos	= new int[1];
		int[] matchStart	= new int[1];
		pos[0]	= 0;
		patPos[0]	= 0;
		return _strReplaceLike(str, search, replace, pos, patPos, matchStart, true,false,false,true);
	}
	
	private static String _strReplaceLike(
	String str,
	String search,
	String replace,
	int[]	pos,
	int[] patPos,
	int[] matchStart,
	boolean	ignoreCase,
	boolean firstOnly,
	boolean nested,
	boolean bracketSets) {
		
		if (str == null || search == null) return str;
		int i	= pos[0];	
		int j	= patPos[0];
		
		int k	= matchStart[0];
		String tmp	= null;
		
		
		while (i < str.length() && j < search.length()) {
			
			char cs	= str.charAt(i);
			char ct	= search.charAt(j);
			
			boolean bracketFound	= false;
			if (bracketSets) {
				if (ct == '[') {
					// character set like [a-z] or negated [^a-z]
					bracketFound	= true;
					int j1	= search.indexOf(']',j);
					if (j1 == -1) return null;
					String setDef	= search.substring(j+1,j1);
					if (setDef.length() == 0) return null;
					boolean negate	= false;
					if (setDef.charAt(0) == '^') {
						negate	= true;
						setDef	= setDef.substring(1);
					}
					setDef	= strExpand(setDef);
					boolean	match	= false;
					char c	= str.charAt(i);
					if (ignoreCase) {
						if (setDef.toLowerCase().indexOf(Character.toLowerCase(c)) != -1)  match = true;
					} else {
						if (setDef.indexOf(c) != -1)  match = true;
					}
					if (negate)  match	= !match; 
					if (match) {
							i++;
							j	= j1+1;
					} else {
						if (nested) {
							matchStart[0]	= k;
							return str;
						}
						j	= 0;
						matchStart[0]	= ++k;
						i	= k;
					}
				}	
			}
			
			if (!bracketFound) {
				switch (ct) {
					case '*':
						// try to match the rest of the pattern at every following position
						boolean wasMatched	= false;
						int i1 = i;
						for (; i1 < str.length(); i1++) {
							pos[0]	= i1; patPos[0]	= j+1;		
							tmp	= _strReplaceLike(str, search, replace, pos, patPos, matchStart, ignoreCase, firstOnly, true, bracketSets);
							if (tmp != str) {
								if (nested) return tmp;
								
								if (!firstOnly) { 
									wasMatched	= true;
									str	=	tmp;
									i	=	pos[0];
									j	=	0;
									matchStart[0]	= k	= i;
									break;
								} else {
									return tmp;
								}
							}
						}
						if (wasMatched) break;
						if (nested) {
							matchStart[0]	= k;
							return str;
						}
						i	= i1;
						j++;		
						break;
					case '?':
						i++;
						j++;
						break;
					default:
						boolean mismatch	= false;
						if (ignoreCase) {
							if (Character.toLowerCase(cs) != Character.toLowerCase(ct)) mismatch = true; 
						} else {
							if (cs != ct) mismatch = true;
						}
		    
						if (mismatch) {
							if (nested) {
								matchStart[0]	= k;
								return str;
							}
							j	= 0;
							matchStart[0]	= ++k;
							i	= k;
						} else {
							i++;
							j++;
						}
				}
			}
			
			if (j >= search.length()) {
				j	= 0;
				if (i >= str.length()) {
					str	= str.substring(0,matchStart[0]) + replace;
				} else {
					str	= str.substring(0,matchStart[0]) + replace + str.substring(i,str.length());
				}
				// continue scanning behind the inserted replacement
				k	= matchStart[0] + replace.length();
				i	= k;
				matchStart[0]	= k;
				if (firstOnly) break;
				if (nested) break;
			}
		}
		// a star that ends the pattern also matches where the text ends
		if (j > 0 && j == search.length()-1 && search.charAt(j) == '*') {
			str	= str.substring(0,matchStart[0]) + replace;
			matchStart[0]	+= replace.length();
			i	= matchStart[0];
			j	= 0;
		}
		
		pos[0]	= i;
		patPos[0]	= j;
		return str; 
	}
	
	
	public static String getLicenseInfo() {
		return  "Java Toolkit Collection V1.1 ; Copyright by Acme Tools 2001 "
		+ "; www.acmetools.example ; All rights reserved ; "
		+ "Read the license carefully.";
	}
	
	public static boolean isLike(String str, String like) {
		return isLike(str,like,0,0,false);
	}
	
	public static boolean isLikeIgnoreCase(String str, String like) {
		return isLike(str,like,0,0,true);
	}
	
	private static boolean isLike(String str, String like, int i, int j, boolean ignoreCase) {
		if (like == null || str == null) return false;
		
		if (like.length() - i <= 0 && str.length() - j <= 0) return true;
		if (like.length() - i == 0) return false;
		
		char c	= like.charAt(i);
		if (c == '?') {
			if ((str.length() - j) <= 0)  return false;
			return isLike(str,like, i+1, j+1, ignoreCase);
		} else if (c == '*') {
			for (int i1 = 0; j+i1 <= str.length(); i1++) {
				if (isLike(str,like,i+1,j+i1,ignoreCase))   return true;
			}
			return false;
		} else {
			if (j >= str.length()) return false; 
			char c2	= str.charAt(j);
			boolean ok	= false;
			if (ignoreCase) {
				if (Character.toLowerCase(c2) == Character.toLowerCase(c)) ok = true;
			} else {
				if (c == c2) ok = true;
			}
			
			if (ok) {
				return isLike(str,like,i+1,j+1, ignoreCase);
			} else {
				return false;
			}
		}
	}
	
	
	
	public static boolean isLikeEx(String str, String like) {
		return isLikeEx(str,like,0,0,false);
	}
	
	public static boolean isLikeExIgnoreCase(String str, String like) {
		return isLikeEx(str,like,0,0,true);
	}
	
	private static boolean isLikeEx(String str, String like, int i, int j, boolean ignoreCase) {
		if (like == null || str == null) return false;
		
		if (like.length() - i == 0)  return (str.length() - j == 0);
		
		char c	= like.charAt(i);
		if (c == '*') {
			for (int i1 = 0; j+i1 <= str.length(); i1++) {
				if (isLikeEx(str,like,i+1,j+i1, ignoreCase))   return true;
			}
			return false;
		} else if (c == '?') {
			if (str.length() - j <= 0)  return false;
			return isLikeEx(str,like, i+1, j+1, ignoreCase);
		} else if (c == '[') {
			int i1	= like.indexOf(']',i);
			if (i1 == -1) return false;
			String setDef	= like.substring(i+1,i1); 
			if (setDef.length() == 0) return false;
			boolean	negate	= false;
			boolean	mustMatchCharacter	= false; 
			if (setDef.charAt(0) == '^') {
				negate	= true;
				setDef	= setDef.substring(1);
				if (setDef.charAt(0) == '*') {
					mustMatchCharacter	= true;
					setDef	= setDef.substring(1);
				}
			} else if (setDef.charAt(0) == '+') {
				setDef	= setDef.substring(1);
			} else if (setDef.charAt(0) == '*') {
				mustMatchCharacter	= true;
				setDef	= setDef.substring(1);
			}
			if (j >= str.length()) return mustMatchCharacter && isLikeEx(str,like, i1+1, j, ignoreCase);
			boolean	ok	= false;
			setDef	= strExpand(setDef);
			c	= str.charAt(j);
			if (ignoreCase) { 
				if (setDef.toLowerCase().indexOf(Character.toLowerCase(c)) != -1)  ok = true;
			} else {
				if (setDef.indexOf(c) != -1)  ok = true;
			}
			if (negate) ok	= !ok;
			
			if (ok) {
				// a '*' set may also consume further characters
				if (mustMatchCharacter && isLikeEx(str, like,i,j+1, ignoreCase)) return true;
				return isLikeEx(str,like, i1+1, j+1, ignoreCase);
			} else {
				return false;
			}
		} else {
			if (j >= str.length()) return false; 
			char c2	= str.charAt(j);
			boolean ok	= false;
			if (ignoreCase) {
				if (Character.toLowerCase(c2) == Character.toLowerCase(c)) ok = true;
			} else {
				if (c == c2) ok = true;
			}
			
			
			if (ok) {
				return isLikeEx(str,like, i+1, j+1, ignoreCase);
			} else {
				return false;
			}
		}
	}
	
	
	
	
	
	public static String strCat(Object[] strArray) {
		if (strArray == null) return "";
		String str	= "";
		for (int i = 0; i < strArray.length; i++) {
			if (strArray[i] != null) {
				String s	= null;
				if (strArray[i] instanceof String) {
					s	= (String)strArray[i];
				} else {
					s	= strArray[i].toString();
				}
				str	+= s;
			}
		}
		return str;
	}
	
	public static String strCat(List strList) {
		String str	= "";
		if (strList == null)  return str;
				
		int iMax = strList.size();
		
		for (int i = 0; i < iMax; i++) {
			Object obj	= strList.get(i);
			if (obj != null) {
				String s	= null;
				if (obj instanceof String) {
					s	= (String)obj;
					str	+= s;
				} else {
					str	+= obj.toString();
				}
			}
		}
		return str;
	}
	
	public static String strCat(Vector strVector) {
		String str	= "";
		if (strVector == null)  return str;
				
		int iMax = strVector.size();
		
		for (int i = 0; i < iMax; i++) {
			Object obj	= strVector.elementAt(i);
			if (obj != null) {
				String s	= null;
				if (obj instanceof String) {
					s	= (String)obj;
					str	+= s;
				} else {
					str	+= obj.toString();
				}
			}
		}
		return str;
	}
	
	
		
	
	public static String strSqueeze(String str, char[] remove) {
		
    if (remove == null) return str;
    
		final int IC	= 32;
    // one bit per char value
    int[] COMBINED_ARR = new int[2048];
		
		if (str == null) return null;
		if (str.length() == 0) return str;
		for (int i = 0; i < remove.length; i++) {
			char c	= remove[i];
			COMBINED_ARR[c/IC] |= 1 << (c%IC);		
		}
		StringBuffer buffer	= new StringBuffer("");
		int length	= str.length();
		for (int i = 0; i < length; i++) {
			char c	= str.charAt(i);
			if ((COMBINED_ARR[c/IC] & 1 << (c%IC)) == 0)   buffer.append(c);
		}
		return buffer.toString();
	}
	
	
	// expands ranges like "a-d" to "abcd"
	public static String strExpand(String str) {
		char c2	= '\0';
		boolean	lastWasChar	= false;
		boolean	isRange	= false;
		int start	= 0;
		StringBuffer buffer	= new StringBuffer("");
		int length	= str.length();
		for (int i = 0; i < length; i++) {
			char c	= str.charAt(i);
			if (c != '-' || isRange) {
				if (isRange) {
					isRange	= false;
					c	= str.charAt(i);
					int sign	= 1;
					if (c2 > c) sign = -1;
					char c1	= c2;
					while ((c - c1)*sign > 0) {
						buffer.append(c1);
						c1 += sign;
					}
					c2	= c;
				} else {
					if (lastWasChar)  buffer.append(c2);
					c2	=	str.charAt(i);
					lastWasChar	= true;
				}
			} else {
				if (!lastWasChar) {
					c2	= '-';
					lastWasChar	= true;
				} else {
					isRange	= true;
				}
			}
		}
		if (lastWasChar)  buffer.append(c2);
		if (isRange) buffer.append('-');
		return buffer.toString();
	}
	
	public static String[] strSplit(String str) {
		char[] delimiters	= {' ','\t','\n','\r'};
		return strSplit(str, delimiters);
	}
	
	public static String[] strSplit(String str,	char[] delimiter) {
		Vector	vector	= new Vector();
		if (delimiter == null) {
			String[] result	= new String[1];
			result[0]	= str;
			return result;
		}
		
		if (str == null)	return null;
		if (str.length() == 0) return null;
		
    final int IC	= 32;
    int[] COMBINED_ARR = new int[2048];
		
		for (int i = 0; i < delimiter.length; i++) {
			char c	= delimiter[i];
			COMBINED_ARR[c/IC] |= 1 << (c%IC);
		}
		StringBuffer sb	= null;
		int length	= str.length();
		for (int i = 0; i < length; i++) {
			char c	= str.charAt(i);
			if ((COMBINED_ARR[c/IC] & 1 << (c%IC)) == 0) {
				if (sb == null) sb    = new StringBuffer("");
				sb.append(c);
			} else {
				if (sb != null) {
					vector.addElement(sb.toString());
					sb    = null;
				}
			}
		}
		
		if (sb != null) {
			vector.addElement(sb.toString());
			sb	= null;
		}
		
		if (vector.size() == 0) return null;
		String[] result	= new String[vector.size()];
		for (int i = 0; i < vector.size(); i++) {
			result[i]	= (String)vector.elementAt(i);
		}
		return result;
	}
	
	public static String[] strSplit(String str,	char[] delimiter, char quote) {
		Vector	vector	= new Vector();
		if (delimiter == null) {
			String[] result	= new String[1];
			result[0]	= str;
			return result;
		}
		
		if (str == null)	return null;
		if (str.length() == 0) return null;
		
    final int IC	= 32;
    int[] COMBINED_ARR = new int[2048];
		for (int i = 0; i < delimiter.length; i++) {
			char c	= delimiter[i];
			COMBINED_ARR[c/IC] |= 1 << (c%IC);
		}
		StringBuffer sb	= null;
		int length	= str.length();
		boolean isQuoted	= false;
		for (int i = 0; i < length; i++) {
			char c	= str.charAt(i);
			int index	= c/IC;
			if (c == quote) {
				if (isQuoted)  isQuoted	= false; else isQuoted	= true;
			} else if (!isQuoted && (COMBINED_ARR[index] & 1 << (c%IC)) != 0) {
				if (sb != null) {
					vector.addElement(sb.toString());
					sb	= null;
				}
			} else {
				if (sb == null)  sb	= new StringBuffer("");
				sb.append(c);
			}
		}
		
		if (sb != null) {
			vector.addElement(sb.toString());
			sb	= null;
		}
		
		if (vector.size() == 0) return null;
		String[] result	= new String[vector.size()];
		for (int i = 0; i < vector.size(); i++) {
			result[i]	= (String)vector.elementAt(i);
		}
		return result;
	}  
	
	public static String strReplaceMulti(String str, String[] findStrings,
	String[] replaceStrings) {
		if (findStrings == null) return str;
		if (replaceStrings == null) return str;
		if (str == null) return null;
		if (str.length() == 0) return str;
    final int IC	= 32;
    // marks the first characters of all search strings
    int[] CHAR_ARR = new int[2048];
		for (int i = 0; i < findStrings.length; i++) {
			String s	= findStrings[i];
			if (s == null || s.length() <= 0) continue;
			char c	= s.charAt(0);
			CHAR_ARR[c/IC] |= 1 << (c%IC);
		}
		int length	= str.length();
		StringBuffer buffer	= new StringBuffer("");
		for (int i = 0; i < length; i++) {
			char c	= str.charAt(i);
			if ((CHAR_ARR[c/IC] & 1 << (c%IC)) == 0) {
				buffer.append(c);
			} else {
				boolean oneReplaced	= false;
				for (int j = 0; j < findStrings.length; j++) {
					String s	= findStrings[j];
					if (s == null || s.length() <= 0) continue;
					int k	= 0;
					int theLength	= s.length();
					while (k < theLength && (i+k) < length && s.charAt(k) == str.charAt(k+i)) k++;
					if (k == theLength) {
						oneReplaced	= true;
						buffer.append(replaceStrings[j]);
						i	+= k - 1;
						break;
					}
				}
				if (!oneReplaced)  buffer.append(c);
			}
		}
		return buffer.toString();
	}
	
	
	
	
	public static String sprintf(String formatStr, Vector arguments) throws IOException {
		StringWriter swriter	= new StringWriter();
		ToolkitIO.printf(swriter, formatStr, arguments);
		return swriter.toString();
	}
	
	public static String sprintf(String formatStr, List arguments) throws IOException {
		StringWriter swriter	= new StringWriter();
		ToolkitIO.printf(swriter, formatStr, arguments);
		return swriter.toString();
	}
	
	public static String sprintf(String formatStr, Object[] arguments) throws IOException {
		StringWriter swriter	= new StringWriter();
		ToolkitIO.printf(swriter, formatStr, arguments);
		return swriter.toString();
	}
	
	public static String sprintf(String formatStr, Object o) throws IOException {
		return sprintf(formatStr, new Object[]{o});
	}
	
	public static String sprintf(String formatStr, char o) throws IOException {
		return sprintf(formatStr, new Character(o));
	}
	public static String sprintf(String formatStr, double o) throws IOException {
		return sprintf(formatStr, new Double(o));
	}
	public static String sprintf(String formatStr, long o) throws IOException {
		return sprintf(formatStr, new Long(o));
	}
	
	public static String sprintf(String formatStr,
	Object o1, Object o2) throws IOException {
		return sprintf(formatStr, new Object[] {o1, o2});
	}
	
	public static String sprintf(String formatStr,
	Object o1, Object o2,
	Object o3) throws IOException {
		return sprintf(formatStr, new Object[] {o1, o2, o3});
	}
	
	public static String sprintf(String formatStr,
	Object o1, Object o2,
	Object o3, Object o4) throws IOException {
		return sprintf(formatStr, new Object[] {o1, o2, o3, o4});
	}
	
	public static String sprintf(String formatStr,
	Object o1, Object o2,
	Object o3, Object o4,
	Object o5) throws IOException {
		return sprintf(formatStr, new Object[] {o1, o2, o3, o4, o5});
	}
	
	public static String sprintf(String formatStr,
	Object o1, Object o2,
	Object o3, Object o4,
	Object o5, Object o6) throws IOException {
		return sprintf(formatStr, new Object[] {o1, o2, o3, o4, o5, o6});
	}
	
	public static int sscanf(String str, String formatStr, Object[] arguments) throws IOException{
		StringReader sreader	= new StringReader(str);
		BufferedReader breader	= new BufferedReader(sreader);
		return ToolkitIO.scanf(breader, formatStr, arguments);
	}
	
	public static int sscanf(String str, String formatStr, Vector arguments) throws IOException{
		StringReader sreader	= new StringReader(str);
		BufferedReader breader	= new BufferedReader(sreader);
		return ToolkitIO.scanf(breader, formatStr, arguments);
	}
	
	public static int sscanf(String str, String formatStr, List arguments) throws IOException{
		StringReader sreader	= new StringReader(str);
		BufferedReader breader	= new BufferedReader(sreader);
		return ToolkitIO.scanf(breader, formatStr, arguments);
	}
	
	
	public static int indexOf(String src, String[] findStrings) {
		if (findStrings == null) return -1;
		if (src == null) return -1;
		if (src.length() == 0) return -1;
    final int IC	= 32;
    int[] CHAR_ARR = new int[2048];
		for (int i = 0; i < findStrings.length; i++) {
			String s	= findStrings[i];
			if (s == null || s.length() <= 0) continue;
			char c	= s.charAt(0);
			CHAR_ARR[c/IC] |= 1 << (c%IC);
		}
		int length	= src.length();
		for (int i = 0; i < length; i++) {
			char c	= src.charAt(i);
			if ((CHAR_ARR[c/IC] & 1 << (c%IC)) != 0) {
				for (int j = 0; j < findStrings.length; j++) {
					String s	= findStrings[j];
					if (s == null || s.length() <= 0) continue;
					int k	= 0;
					int theLength	= s.length();
					while (k < theLength && (i+k) < length && s.charAt(k) == src.charAt(k+i)) k++;
					if (k == theLength) {
						return i;
					}
				}
			}	
		}
		return -1;
	}
	
	public static int indexOf(String src, char[] findStringChars) {
		if (findStringChars == null) return -1;
		if (src == null) return -1;
		if (src.length() == 0) return -1;
    final int IC	= 32;
    int[] CHAR_ARR = new int[2048];
		for (int i = 0; i < findStringChars.length; i++) {
			char c	= findStringChars[i];
			CHAR_ARR[c/IC] |= 1 << (c%IC);
		}
		int length	= src.length();
		for (int i = 0; i < length; i++) {
			char c	= src.charAt(i);
			if ((CHAR_ARR[c/IC] & 1 << (c%IC)) != 0) {
				return i;
			}	
		}
		return -1;
	}
	
	public static String format(long number, int width) throws IOException {
		return sprintf("%*li", new Integer(width), new Long(number));
	}
	
	public static String format(BigInteger number, int width) throws IOException {
		return sprintf("%*li", new Integer(width), number);
	}
	
	public static String format(double number, int width, int precision) throws IOException {
		return sprintf("%*.*lf", new Integer(width), new Integer(precision),
		new Double(number));
	}
	
	public static String format(BigDecimal number, int width, int precision) throws IOException {
		return sprintf("%*.*lf", new Integer(width), new Integer(precision),
		number);
	}
	
	public static String format(double number, int precision) throws IOException {
		return sprintf("%.*lf", new Integer(precision),
		new Double(number));
	}
	
	public static String format(BigDecimal number, int precision) throws IOException {
		return sprintf("%.*lf", new Integer(precision),
		number);
	}
	
	
	private static int[] _likeIndices(String str, String search,
	boolean ignoreCase, boolean useEx) {
		return _likeIndices(str, search, new int[1], new int[1], new int[1], ignoreCase,false,useEx);
	}
	
	private static int[] _likeIndices(String str, String search, int[] pos,
	int[] patPos, int[] matchStart, boolean ignoreCase,
	boolean nested, boolean useEx) {
		
		if (str == null || search == null) return null;
		int i	= pos[0];	
		int j	= patPos[0];
		
		int k	= matchStart[0];
		
		
		while (i < str.length() && j < search.length()) {
			
			char cs	= str.charAt(i);
			char ct	= search.charAt(j);
			
			boolean bracketFound	= false;
			if (useEx) {
				if (ct == '[') {
					bracketFound	= true;
					int j1	= search.indexOf(']',j);
					if (j1 == -1) return null;
					String setDef	= search.substring(j+1,j1);
					if (setDef.length() == 0) return null;
					boolean negate	= false;
					if (setDef.charAt(0) == '^') {
						negate	= true;
						setDef	= setDef.substring(1);
					}
					setDef	= strExpand(setDef);
					boolean	match	= false;
					char c	= str.charAt(i);
					if (ignoreCase) {
						if (setDef.toLowerCase().indexOf(Character.toLowerCase(c)) != -1)  match = true;
					} else {
						if (setDef.indexOf(c) != -1)  match = true;
					}
					if (negate)  match	= !match; 
					if (match) {
							i++;
							j	= j1+1;
					} else {
						if (nested) {
							matchStart[0]	= k;
							return null;
						}
						j	= 0;
						matchStart[0]	= ++k;
						i	= k;
					}
				}	
			}
			
			if (!bracketFound) {
				switch (ct) {
					case '?':
						i++;
						j++;
						break;
					case '*':
						int[] indices	= null;
						int i1 = i;
						for (; i1 < str.length(); i1++) {
							pos[0]	= i1; patPos[0]	= j+1;		
							indices	=	_likeIndices(str, search, pos, patPos, matchStart, ignoreCase, true, useEx);
							if (indices != null) {
								return indices;
							}
						}
						if (nested) {
							matchStart[0]	= k;
							return null;
						}
						i	= i1;
						j++;
						
						break;
					default:
						boolean mismatch	= false;
						if (ignoreCase) {
							if (Character.toLowerCase(cs) != Character.toLowerCase(ct)) mismatch = true; 
						} else {
							if (cs != ct) mismatch = true;
						}
						
						if (mismatch) {
							if (nested) {
								matchStart[0]	= k;
								return null;
							}
							j	= 0;
							matchStart[0]	= ++k;
							i	= k;
						} else {
							i++;
							j++;
						}
				}
			}
			
			if (j >= search.length()) {
				return new int[] {matchStart[0],i-1};
			}
		}
		// a star that ends the pattern also matches where the text ends
		if (j > 0 && j == search.length()-1 && search.charAt(j) == '*') return new int[] {matchStart[0],i-1};
		
		pos[0]	= i;
		patPos[0]	= j;
		return null;
	}
	
	public static int[] likeIndices(String str, String search) {
		return _likeIndices(str, search, false,false);
	}
	
	public static int[] likeIndicesIgnoreCase(String str, String search) {
		return _likeIndices(str, search, true,false);
	}
	
	public static int[] likeIndicesEx(String str, String search) {
		return _likeIndices(str, search, false,true);
	}
	
	public static int[] likeIndicesExIgnoreCase(String str, String search) {
		return _likeIndices(str, search, true,true);
	}
	
	
	public static String strEscape_C(String str) throws IllegalArgumentException {
		if (str == null) return null;
		
		StringBuffer buffer	= new StringBuffer("");
		int length	= str.length();
		for (int i = 0; i < length; i++) {
			char c	= str.charAt(i);
			if (c == '\n') buffer.append("\\n");
			else if (c == '\b') buffer.append("\\b");
			else if (c == '\r') buffer.append("\\r");
			else if (c == '\f') buffer.append("\\f");
			else if (c == '\t') buffer.append("\\t");
			else if (c == '\\') buffer.append("\\\\");
			else if (c == '\"') buffer.append("\\\"");
			else if (c == '\'') buffer.append("\\'");
			else if (c == '?') buffer.append("\\?");
			else if (c > 0x7f) {
				String hexCode1	= "0000"+Integer.toHexString(c);
				if (c > 0xff) {
					hexCode1	= hexCode1.substring(hexCode1.length()-4);
					hexCode1	= "\\u"+hexCode1;
					throw new IllegalArgumentException("illegal character:"+hexCode1);
				} else {
					hexCode1	= "00"+Integer.toHexString(c);
					hexCode1	= hexCode1.substring(hexCode1.length()-2);
					buffer.append("\\x"+hexCode1);
				}
			} else if (Character.isISOControl(c) || c < 0x20) {
				String hexCode1	= "00"+Integer.toHexString(c);
				hexCode1	= hexCode1.substring(hexCode1.length()-2);
				buffer.append("\\x"+hexCode1);
			} else {
				buffer.append(c);
			}
		}
		return buffer.toString();
	}
	
	public static String strUnescape_C(String str) throws IllegalArgumentException {
		if (str == null) return null;
		
		StringBuffer buffer	= new StringBuffer("");
		int length	= str.length();
		boolean isEscape	= false;
		for (int i = 0; i < length; i++) {
			char c	= str.charAt(i);
			if (isEscape) {
				if (c == 'x') {
					if (i+2 >= length) throw new IllegalArgumentException("hex number for escape sequence \\x not found.");
					String hexCode	= str.substring(i+1,i+3);
					char c1	= '\0';
					try {
						c1	= (char)Integer.parseInt(hexCode,16);
					} catch (NumberFormatException  nfe) {
						throw new IllegalArgumentException("NumberFormatException for escape sequence \\x;" + nfe.getMessage());
					}
					buffer.append(c1);
					i	+= 2;
				} else if (c >= '0' && c <= '7') {
					// one to three octal digits
					int n	= i+1;
					while (n < length && n < i+3 && str.charAt(n) >= '0' && str.charAt(n) <= '7') n++;
					String octalCode	= str.substring(i,n);
					// only octal digits were taken, so parseInt cannot fail
					char c1	= (char)Integer.parseInt(octalCode,8);
					buffer.append(c1);
					i	= n-1;
				} else if (c == 'n') {
					buffer.append('\n');
				} else if (c == 'r') {
					buffer.append('\r');
				} else if (c == 'b') {
					buffer.append('\b');
				} else if (c == 'f') {
					buffer.append('\f');
				} else if (c == 't') {
					buffer.append('\t');
				} else if (c == '\\') {
					buffer.append('\\');
				} else if (c == '\"') {
					buffer.append('\"');
				} else if (c == '\'') {
					buffer.append('\'');
				} else if (c == 'a') {
					buffer.append('\u0007');
				} else if (c == '?') {
					buffer.append('\u003f');
				} else if (c == 'v') {
					buffer.append('\u000b');
				} else {
					throw new IllegalArgumentException("illegal escape character:"+c);
				}
				isEscape	= false;
			} else if (c == '\\') {
				isEscape	= true;
			} else {
				buffer.append(c);
			}
		}
		if (isEscape) throw new IllegalArgumentException("escape character not terminated.");
		return buffer.toString();
	}
	
	public static String strEscape_Java(String s) throws IllegalArgumentException {
		if (s == null) return null;
		StringBuffer buffer	= new StringBuffer("");
		
		final int length	= s.length(); 
		for (int i = 0; i < length; i++) {
			char c	= s.charAt(i);
			if (c == '\n') buffer.append("\\n");
			else if (c == '\b') buffer.append("\\b");
			else if (c == '\r') buffer.append("\\r");
			else if (c == '\f') buffer.append("\\f");
			else if (c == '\t') buffer.append("\\t");
			else if (c == '\\') buffer.append("\\\\");
			else if (c == '\"') buffer.append("\\\"");
			else if (c == '\'') buffer.append("\\'");
			else if (c > 0x7f || Character.isISOControl(c) || c < 0x20) {
				// four hex digits for every character that is not printable ASCII
				String hexCode1	= "0000"+Integer.toHexString(c);
				hexCode1	= hexCode1.substring(hexCode1.length()-4);
				hexCode1	= "\\u"+hexCode1;
				buffer.append(hexCode1);
			} else {
				buffer.append(c);
			}
		}
		return buffer.toString();
		}  
	
	
	public static String strUnescape_Java(String str) throws IllegalArgumentException {
		if (str == null) return null;
		
		StringBuffer buffer	= new StringBuffer("");
		int length	= str.length();
		boolean isEscape	= false;
		for (int i = 0; i < length; i++) {
			char c	= str.charAt(i);
			if (isEscape) {
				if (c == 'u') {
					if (i+4 >= length) throw new IllegalArgumentException("hex number for escape sequence \\u not found.");
					String hexCode	= str.substring(i+1,i+5);
					char c1	= '\0';
					try {
						c1	= (char)Integer.parseInt(hexCode,16);
					} catch (NumberFormatException  nfe) {
						throw new IllegalArgumentException("NumberFormatException for escape sequence \\u;" + nfe.getMessage());
					}
					buffer.append(c1);
					i	+= 4;
				} else if (c == 'x') {
					if (i+2 >= length) throw new IllegalArgumentException("hex number for escape sequence \\x not found.");
					String hexCode	= str.substring(i+1,i+3);
					char c1	= '\0';
					try {
						c1	= (char)Integer.parseInt(hexCode,16);
					} catch (NumberFormatException  nfe) {
						throw new IllegalArgumentException("NumberFormatException for escape sequence \\x;" + nfe.getMessage());
					}
					buffer.append(c1);
					i	+= 2;
				} else if (c >= '0' && c <= '7') {
					// one to three octal digits, three only when the first is 0 to 3
					int n	= i+1;
					while (n < length && n < i+(c <= '3' ? 3 : 2) && str.charAt(n) >= '0' && str.charAt(n) <= '7') n++;
					String octalCode	= str.substring(i,n);
					// only octal digits were taken, so parseInt cannot fail
					char c1	= (char)Integer.parseInt(octalCode,8);
					buffer.append(c1);
					i	= n-1;
				} else if (c == 'n') {
					buffer.append('\n');
				} else if (c == 'r') {
					buffer.append('\r');
				} else if (c == 'b') {
					buffer.append('\b');
				} else if (c == 'f') {
					buffer.append('\f');
				} else if (c == 't') {
					buffer.append('\t');
				} else if (c == '\\') {
					buffer.append('\\');
				} else if (c == '\"') {
					buffer.append('\"');
				} else if (c == '\'') {
					buffer.append('\'');
				} else {
					throw new IllegalArgumentException("illegal escape character:"+c);
				}
				isEscape	= false;
			} else if (c == '\\') {
				isEscape	= true;
			} else {
				buffer.append(c);
			}
		}
		if (isEscape) throw new IllegalArgumentException("escape character not terminated.");
		return buffer.toString();
	}
	
	
		
	
	private static String _subStringLike(String str, String search,
	boolean ignoreCase, boolean useEx) {
		int[] indices	= _likeIndices(str, search, ignoreCase, useEx);
		if (indices == null) return null;
		return str.substring(indices[0],indices[1]+1);
	}
	
	
	public static String subStringLike(String str, String search) {
		return _subStringLike(str,search,false,false);
	}
	
	
	public static String subStringLikeEx(String str, String search) {
		return _subStringLike(str,search,false,true);
	}
	
	public static String subStringLikeIgnoreCase(String str, String search) {
		return _subStringLike(str,search,true,false);
	}
	
	public static String subStringLikeExIgnoreCase(String str, String search) {
		return _subStringLike(str,search,true,true);
	}
	
	
	
}
