package com.zalrivex.bnyframework.context.exception;

import java.io.Serializable;

/**
 * Implementation of this interface is required. Developer should consider same kind of errors into one category. Usually one service or
 * application has its own set of errors that aren't covered by Framework errors, and that is obvious thing.
 * 
 */
public interface BNYErrors extends Serializable {

	/**
	 * Error code should be unique and relevant to the source. This code prefix should be 3 letters that represents the application.
	 * Usually this is full application name shortcut, like APF, or EFW as for framework. After that a huge range of digits that should
	 * be separated onto sections. The format recommended for section is 000XX, this way you can create up to 99 of that kind of sections.
	 * 
	 * @return error code
	 */
	String getErrorCode();

	/**
	 * Error reason in human readable format. One class of errors should have one reason, and error code should describe situation more
	 * in details.
	 * 
	 * @return error reason
	 */
	String getReason();

}
