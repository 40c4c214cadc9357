package app.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {

    /**
     * destDir must end with a separator, because the archive and entry names are joined to it by
     * plain concatenation. The archive is read from destDir + zArchiveFile. Returns false on any
     * IOException.
     */
    public final boolean unzip(String destDir, String zArchiveFile) {
        new File(destDir).mkdirs();
        try (FileInputStream fis = new FileInputStream(destDir + zArchiveFile);
             ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis))) {

            ZipEntry ze;
            int size;
            byte[] buffer = new byte[1024 * 100];

            while ((ze = zis.getNextEntry()) != null) {

                String zipEntryName = ze.getName();

                //Entries that resolve outside destDir are skipped
                if (!isInsideDir(destDir, destDir + zipEntryName)) continue;

                //If isDirectoryEntry returns true, it continues
                if (isDirectoryEntry(destDir, zipEntryName)) continue;

                // An existing file with the same name is overwritten.
                try (FileOutputStream fout = new FileOutputStream(destDir + zipEntryName)) {
                    while ((size = zis.read(buffer)) != -1)
                        fout.write(buffer, 0, size);
                }
                zis.closeEntry();
            }

            zis.close();

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Besides testing the entry, this creates its parent folders under destDir. An entry ending in
     * the separator, such as "img/", counts as a directory and returns true. A name without a
     * separator returns false.
     */
    public final boolean isDirectoryEntry(String destDir, String zipEntryName) {
        boolean isDir = false;
        //in case of directory
        if (zipEntryName.contains(File.separator)) {
            int separatorIndex = zipEntryName.lastIndexOf(File.separator);
            String nameDirPath = zipEntryName.substring(0, separatorIndex);
            String nameFile = zipEntryName.substring(separatorIndex + 1, zipEntryName.length());
            //Create a file path
            File filePathStr = new File(destDir + nameDirPath);
            //create dirs necessary
            if (isInsideDir(destDir, destDir + nameDirPath))
                filePathStr.mkdirs();

            if (nameFile.length() == 0)
                isDir = true;
        }
        return isDir;
    }

    /**
     * Canonical paths resolve ".." and links, so an entry like "../x" lands outside base and fails
     * the check. The separator suffix stops "/data/app2" from matching a base of "/data/app".
     */
    private static boolean isInsideDir(String destDir, String path) {
        try {
            String base = new File(destDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(basePrefix);
        } catch (IOException e) {
            return false;
        }
    }

    // Compress the given directory with all its files.
    //dir real dir(not zip file)
    public final void zipDirectory(ZipOutputStream zip, File dir, int baseDirPathLen) throws IOException {
        //get a listing of the directory content
        File[] dirList = dir.listFiles();
        //loop through dirList, and zip the files
        byte[] readBuffer = new byte[1024 * 200];
        int bytesIn;
        // Directories get no entries of their own, so empty folders are not stored in the archive.
        for (File f : dirList) {
            if (f.isDirectory()) {
                //if the File object is a directory, call this
                //function again to add its content recursively
                zipDirectory(zip, f, baseDirPathLen);
            } else {
                //if the File object is a file, zip it
                String absoluteFilePath = f.getPath();
                // The + 1 also drops the separator after the root path. For example, root "/a"
                // with length 2 and file "/a/b/c.txt" give the entry "b/c.txt".
                String relativeFilePath = absoluteFilePath.substring(baseDirPathLen + 1);
                try (FileInputStream fis = new FileInputStream(absoluteFilePath);
                     BufferedInputStream bis = new BufferedInputStream(fis, readBuffer.length)) {
                    ZipEntry anEntry = new ZipEntry(relativeFilePath);

                    //place the zip entry in the ZipOutputStream object
                    zip.putNextEntry(anEntry);
                    //now write the content of the file to the ZipOutputStream
                    while ((bytesIn = bis.read(readBuffer, 0, readBuffer.length)) != -1) {
                        zip.write(readBuffer, 0, bytesIn);
                    }
                }
            }
        }
    }
}
