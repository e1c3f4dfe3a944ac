package com.lanvidor.upscpreparation;

/**
 * The answer row under a question: the question's number (name) and the answer text.
 */
public class Child {

	private String name;
	private String text1;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getText1() {
		return text1;
	}

	public void setText1(String text1) {
		this.text1 = text1;
	}
}
