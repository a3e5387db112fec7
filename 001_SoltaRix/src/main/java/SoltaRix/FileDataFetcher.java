/*
 * Specializes FileFetcherBase for a File, passing it straight to the base constructor.
 */
package SoltaRix;

import java.io.File;

public class FileDataFetcher
  extends FileFetcherBase<File>
{
  public FileDataFetcher(File file)
  {
    super(file);
  }
}
