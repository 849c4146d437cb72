package jp.syrevio;

import app.decoding.ShortArrayDecoder;

/** The notice library's short-table decoder: ShortArrayDecoder under this name. */
public class LocalShortDecoder extends ShortArrayDecoder {}
