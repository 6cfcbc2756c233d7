package valtarex.system.toolkits;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Vector;

/**
 * This class contains several useful static methods to manage files,
 * like: text file loading/saving, recursive list, deleting recursive.
 *
 */
public class ToolkitFile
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
   * Deletes recursive.
   * Note please use this function with care,
   * avoid to asign null value to parameter.
   * Please note some file/folders may be protected and can't be deleted.
   * @param fileParam The file/folder to remove, with the sub-files/subfolders.
   */
  static public void deleteRecursive(File fileParam)
  {
    // A null result (fileParam not a folder or not readable) skips straight to deleting fileParam
    // itself.
    File[] recList = listFilesRecursive(fileParam,true);

    // delete from the end so that sub-items go before their folders
    if (recList != null)
      for(int i=recList.length-1; i>=0; i--)
      {
        // The result of delete is not checked; items that fail to delete are left, and then their
        // parent folder fails too.
        recList[i].delete();
      }
    // A null fileParam throws here or earlier, since listFilesRecursive calls list on it.
    fileParam.delete();
  }

  /**
   * List files inside a folder and its sub-folder recursively.
   * @param fileParam The folder to list it items (and its sub-items recursively).
   * @param includeFoldersParam When true, the folders are included to the result.
   * @return List of files inside the given folder and its sub-folder recursively.
   */
  static public File[] listFilesRecursive(File fileParam, boolean includeFoldersParam)
  {
    // list gives null for a non-folder or an I/O error, and that null is passed on to the caller.
    String[] names = fileParam.list();
    if (names == null)
      return null;
    Vector v = new Vector();
    File f;
    File[] farray;
    for(int i=0; i<names.length; i++)
    {
      f = new File(fileParam,names[i]);
      if (f.isDirectory())
      {
        if (includeFoldersParam == true)
          v.addElement(f);
        // a link to a folder is listed but not followed, so nothing outside the tree is reached
        farray = Files.isSymbolicLink(f.toPath()) ? null : listFilesRecursive(f,includeFoldersParam);
        if (farray != null)
        for(int j=0; j<farray.length; j++)
        {
          // The recursive call has already filtered folders by the same flag, so this check adds
          // nothing new.
          if (farray[j].isDirectory() == true)
          {
            if (includeFoldersParam)
              v.addElement(farray[j]);
          }
          else
            v.addElement(farray[j]);
        }
      }
      else
        v.addElement(f);
    }
    farray = new File[v.size()]; // copy the vector into an array
    for(int j=0; j<v.size(); j++)
      farray[j] = (File)v.elementAt(j);
    return (farray);
  }
  /**
   * Load text file context.
   * @param file File to load.
   * @return file content.
   */
  static public String textLoad(File file) throws IOException        
  {
    RandomAccessFile raf = new RandomAccessFile(file,"r");
    try
    {
      // The length is cast to int, so this only works for files under 2 GB. Bytes are decoded with
      // the platform default charset.
      byte[]           ba = new byte[(int)raf.length()];
      raf.seek(0);
      raf.readFully(ba);
      return new String(ba);
    }
    finally
    {
      raf.close();
    }
  }
  /**
   * Save text file context.
   * @param file File to save.
   * @param context File context.
   */
  static public void textSave(File file, String context) throws IOException
  {
    RandomAccessFile raf = new RandomAccessFile(file,"rw");
    try
    {
      raf.seek(0);
      // Encodes with the platform default charset, which textLoad must match.
      raf.write(context.getBytes());
      // drop any old content beyond the new text
      raf.setLength(raf.getFilePointer());
    }
    finally
    {
      raf.close();
    }
  }      
  
}
