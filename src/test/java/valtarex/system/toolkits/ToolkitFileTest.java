/*
 * Checks the file helpers of ToolkitFile on a small tree that tree() builds in a TemporaryFolder
 * with textSave. It covers recursive listing with and without directories, recursive deletion of a
 * tree, of a tree holding a symbolic link and of a single file, and saving and loading text. Every
 * test starts from a fresh temporary folder.
 */
package valtarex.system.toolkits;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolkitFileTest
{
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  /** root/a.txt, root/sub/b.txt and root/sub/deeper/c.txt */
  private File tree() throws IOException
  {
    File root = temp.newFolder("root");
    File deeper = new File(root, "sub/deeper");
    // mkdirs creates both sub and sub/deeper; the assertion stops the test if they were not
    // created.
    assertTrue(deeper.mkdirs());
    ToolkitFile.textSave(new File(root, "a.txt"), "a");
    ToolkitFile.textSave(new File(root, "sub/b.txt"), "b");
    ToolkitFile.textSave(new File(deeper, "c.txt"), "c");
    return root;
  }

  /**
   * Makes each path relative to root and uses '/' as separator, so the expected names hold on any
   * system; a set ignores the listing order.
   */
  private static Set names(File root, File[] files)
  {
    Set names = new HashSet();
    for (int i = 0; i < files.length; i++)
      names.add(root.toPath().relativize(files[i].toPath()).toString().replace(File.separatorChar, '/'));
    return names;
  }

  @Test
  public void listFilesRecursively() throws IOException
  {
    File root = tree();
    // With false only the three files are listed; with true the two directories are added, five
    // entries in all.
    File[] files = ToolkitFile.listFilesRecursive(root, false);
    assertEquals(3, files.length);
    assertEquals(new HashSet(Arrays.asList(new String[] {"a.txt", "sub/b.txt", "sub/deeper/c.txt"})), names(root, files));
    File[] all = ToolkitFile.listFilesRecursive(root, true);
    assertEquals(5, all.length);
    assertEquals(new HashSet(Arrays.asList(new String[] {"a.txt", "sub", "sub/b.txt", "sub/deeper", "sub/deeper/c.txt"})),
      names(root, all));
    // Given a plain file instead of a directory, the listing returns null.
    assertNull(ToolkitFile.listFilesRecursive(new File(root, "a.txt"), true));
  }

  @Test
  public void deleteRecursively() throws IOException
  {
    File root = tree();
    ToolkitFile.deleteRecursive(root);
    assertFalse(root.exists());
    // a link to a folder outside the tree goes, the folder it points to stays
    File outside = temp.newFolder("outside");
    ToolkitFile.textSave(new File(outside, "keep.txt"), "k");
    root = tree();
    Files.createSymbolicLink(new File(root, "sub/link").toPath(), outside.toPath());
    ToolkitFile.deleteRecursive(root);
    assertFalse(root.exists());
    assertTrue(new File(outside, "keep.txt").exists());
    File single = temp.newFile("single.txt");
    ToolkitFile.deleteRecursive(single);
    assertFalse(single.exists());
  }

  @Test
  public void saveAndLoadText() throws IOException
  {
    File f = new File(temp.getRoot(), "text.txt");
    ToolkitFile.textSave(f, "a much longer first text\nwith two lines");
    // The second text is shorter, so a length of 5 shows that the file was truncated and not
    // overwritten in place.
    ToolkitFile.textSave(f, "short");
    assertEquals("short", ToolkitFile.textLoad(f));
    assertEquals(5, f.length());
  }

  @Test(expected = IOException.class)
  public void loadingAMissingFileThrows() throws IOException
  {
    // Loading a file that does not exist throws IOException.
    ToolkitFile.textLoad(new File(temp.getRoot(), "missing.txt"));
  }
}
