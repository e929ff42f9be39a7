// Stand-in for the stark cloud AI service's picture style list (not served by any registry); written from its callers.
package stark.common.apis.visionai.base;

public enum ImgStyleType {
    PAPER_CUT, WATERCOLOR;

    public static ImgStyleType get(int index) {
        return values()[index];
    }
}
