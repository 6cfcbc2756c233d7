import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import valtarex.system.toolkits.ToolkitIO;
import valtarex.system.toolkits.ToolkitString;

/**
 * Reads "name value" lines from standard input and prints, as an aligned table, the rows whose
 * name matches the wildcard given as the first argument ("*" when none is given).
 */
public class Example
{
  public static void main(String[] args) throws IOException
  {
    String pattern = args.length > 0 ? args[0] : "*";
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while ((line = in.readLine()) != null)
    {
      // A fresh array for each line, with one slot per conversion in "%s %lf", so a failed line
      // leaves nothing from the line before.
      Object[] fields = new Object[2];
      try
      {
        ToolkitString.sscanf(line, "%s %lf", fields);
      }
      catch (IOException e)
      {
        // sscanf throws IOException when a line does not fit the format, so such a line is
        // reported and the loop goes on.
        System.err.println("skipped, not \"name value\": " + line);
        continue;
      }
      if (ToolkitString.isLike((String)fields[0], pattern))
        ToolkitIO.printf("%-10s %8.2lf\n", fields[0], fields[1]);
    }
  }
}
