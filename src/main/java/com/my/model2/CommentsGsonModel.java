/*
 * Extracts the comments list from a JSON response by parsing it into this model; only the list is
 * returned to the caller.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Comment;

import java.util.List;

/**
 * LookDetailsActivity_GetComment_GsonModel
 *
 */
public class CommentsGsonModel extends BaseGsonModel {
	private List<Comment> comments;

	/**
	 * Null input, malformed JSON and an absent comments key all produce null. An empty array
	 * produces an empty list, so callers must handle both outcomes.
	 */
	public static List<Comment> getCommentsFromGsonModel(String dataString){
		CommentsGsonModel lookDetailsActivity_GetComment_GsonModel=null;
		if (dataString!=null) {
			try {
				lookDetailsActivity_GetComment_GsonModel=new Gson().fromJson(dataString,CommentsGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return lookDetailsActivity_GetComment_GsonModel==null?null:lookDetailsActivity_GetComment_GsonModel.getComments();
	}
	public List<Comment> getComments() {
		return comments;
	}

	@Override
	public String toString() {
		return "LookDetailsActivity_GetComment_GsonModel{" +
				"comments=" + comments +
				'}';
	}
}
