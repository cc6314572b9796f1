package com.zallaria.alislam.others.struc;

/** Type of DetailsStoriesNabi's unused adapter field; the story itself shows in a WebView. */
public class AdapterDetailsCeritaNabi {
}
