package flc.ast.bean;

import java.util.List;

/** The film fields that a resource item carries beside the common ones. */
public class StkResMovieExtra2 {

    public String bgImage;
    public String releaseDate;
    public List<String> videoImageList;
}
