/*
 * Copies files and directory trees on disk, reporting the outcome as booleans.
 * copyFilesToDirectory first rejects copying a directory into its own subtree or a file into its
 * current parent. It then hands each entry to copyFile, or to copyDirectory for directories.
 * copyDirectory checks both roots and drives the recursive copyDirectoryContents, which rebuilds
 * each destination path by cutting a fixed-length source-root prefix off each absolute path.
 * IOExceptions raised inside that recursion are turned into false by copyDirectory.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public final class FileCopyUtils {

    /**
     * 递归复制文件
     *
     * @param fromDir    源目录
     * @param toDir      目的目录
     * @param startIndex 截取源文件绝对路径的起始位置(一般为源目录的绝对路径长度)
     */
    public static void copyDirectoryContents(File fromDir, File toDir, final int startIndex) throws Exception {
        // listFiles returns null when fromDir cannot be listed, and then nothing is copied and no
        // error is raised.
        final File[] files = fromDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Example: with fromDir "/a/src", startIndex is 6, so "/a/src/x/y" gives
                    // "/x/y" and the new directory is toDir/x/y.
                    final String relativePath = file.getAbsolutePath().substring(startIndex);
                    final File dirToCreate = new File(toDir, relativePath);
                    if (!dirToCreate.exists()) {
                        if (!dirToCreate.mkdirs()) {
                            throw new IOException("can not make dir!");
                        }
                    }
                    // The same toDir and startIndex are passed down, because every relative path
                    // is measured from the original source root rather than from the current
                    // subdirectory.
                    copyDirectoryContents(file, toDir, startIndex);
                } else {
                    final String relativePath = file.getAbsolutePath().substring(startIndex);
                    final File destFile = new File(toDir, relativePath);
                    // copyFile returns false only when the source is missing; other copy failures
                    // propagate as IOException.
                    if (!copyFile(file, destFile)) {
                        throw new IOException("can not copy file!");
                    }
                }
            }
        }
    }

    /**
     * 复制文件夹及其文件夹下的子目录到另外一个文件夹
     *
     * @param fromDir 源目录
     * @param toDir   目的目录
     */
    public static boolean copyDirectory(File fromDir, File toDir) {
        if (fromDir == null) {
            return false;
        }
        if (!fromDir.exists() || !fromDir.isDirectory()) {
            return false;
        }
        if (!toDir.exists()) {
            if (!toDir.mkdirs()) {
                return false;
            }
        } else {
            if (!toDir.isDirectory()) {
                return false;
            }
        }
        // The absolute path has no trailing separator, so each cut relative path begins with a
        // separator.
        final int startIndex = fromDir.getAbsolutePath().length();
        try {
            copyDirectoryContents(fromDir, toDir, startIndex);
        } catch (Exception ex) {
            // A failure can leave a partial copy behind in toDir.
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 复制文件
     *
     * @param fromFile 源文件
     * @param toFile   目标文件
     */
    public static boolean copyFile(File fromFile, File toFile) throws IOException {
        // A missing source gives false; open, read and write failures throw instead.
        if (fromFile == null || !fromFile.exists()) {
            return false;
        }
        // FileOutputStream creates the target or truncates an existing one, and try-with-resources
        // closes both streams even on failure.
        try (final InputStream input = new FileInputStream(fromFile);
             final OutputStream output = new FileOutputStream(toFile)) {
            final byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        }
        return true;
    }

    /**
     * 复制单个文件到指定的文件夹
     *
     * @param targetFile 需要复制的文件
     * @param toDir      目标文件夹
     */
    public static boolean copyFileToDirectory(File targetFile, File toDir) {
        // Wraps the file in a one-element list so it goes through the same checks as a batch.
        return copyFilesToDirectory(Arrays.asList(targetFile), toDir);
    }

    public static boolean isSubdirectory(File parentDir, File childDir) {
        if (parentDir == null || !parentDir.isDirectory() || childDir == null) {
            return false;
        }
        // Containment is tested on whole path elements, e.g. "/a/b" counts as a parent of "/a/b/c"
        // but not of "/a/bc". File.toPath is not used: it needs API 26.
        String parentPath = parentDir.getAbsolutePath();
        // The trailing separator stops "/a/b" from matching "/a/bc".
        if (!parentPath.endsWith(File.separator)) {
            parentPath += File.separator;
        }
        // A separator is appended to the child too, so a directory equal to parentDir also counts
        // as its subdirectory: "/a/b/" starts with "/a/b/".
        return (childDir.getAbsolutePath() + File.separator).startsWith(parentPath);
    }

    /**
     * 复制文件到指定的文件夹
     *
     * @param targetFiles 需要复制的文件
     * @param toDir       目标文件夹
     */
    public static boolean copyFilesToDirectory(List<File> targetFiles, File toDir) {
        if (targetFiles == null || toDir == null || !toDir.isDirectory()) {
            return false;
        }
        // Every entry is checked before any copying starts, so one rejected entry makes the whole
        // batch return false with nothing copied.
        for (File f : targetFiles) {
            // 检测目标文件夹是否是其中的文件或者文件夹的子目录
            if (f.isDirectory() && isSubdirectory(f, toDir)) {
                return false;//禁止将目录复制到它自己的子目录下
            }
            // 检测目标文件夹是否是其中的文件或者文件夹的父目录
            // 目标文件夹是否直接是其中的文件的父目录或者文件夹的直接父目录
            if (toDir.getAbsolutePath().equals(f.getParent())) {
                return false;// 文件已在当前目录中，无需复制
            }
        }
        // Copying continues past individual failures, and the flag only reports whether all of
        // them succeeded.
        boolean allCopied = true;
        for (File file : targetFiles) {// 开始粘贴动作
            // The destination keeps only the source's name, so any existing file of that name is
            // overwritten.
            File destFile = new File(toDir, file.getName());
            if (file.isDirectory()) {
                if (!destFile.mkdirs()) {
                    allCopied = false;
                }
                // This call still runs after a failed mkdirs, and copyDirectory itself rejects a
                // destination that is missing or not a directory.
                if (!copyDirectory(file, destFile)) {
                    allCopied = false;
                }
            } else {
                try {
                    if (!copyFile(file, destFile)) {
                        allCopied = false;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    allCopied = false;
                }
            }
        }
        return allCopied;
    }
}
