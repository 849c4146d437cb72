package jp.soltarix;

import app.decoding.ShortArrayDecoder;

/** The notice library's short-table decoder: ShortArrayDecoder under this name. */
public class StringTableB extends ShortArrayDecoder {}
