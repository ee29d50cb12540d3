/*
 * Holds one language's code-line, comment-line and file tallies; a new instance stands for one
 * file, and ProjectReturn folds later files into it through the add methods.
 */
package net.jalnorex.jloc;

public class CountReturn {

    private Language lang;
    private int code;
    private int comment;
    private int fileCount;

    public CountReturn(Language lang, int code, int comment) {
        this.lang = lang;
        this.code = code;
        this.comment = comment;
        // Starts at one because each instance is built for a single scanned file.
        fileCount = 1;
    }

    public Language getLang() {
        return lang;
    }

    public int getCode() {
        return code;
    }

    public int getComment() {
        return comment;
    }

    public void addCode(int c) {
        code = code + c;
    }

    public void addComment(int com) {
        comment = comment + com;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void addFileCount(int fc) {
        fileCount = fileCount + fc;
    }
}
