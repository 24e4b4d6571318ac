package com.lorvomex.pro2.bean;

import java.util.HashMap;

public class ParamsMap extends HashMap<String,Object> {
}
