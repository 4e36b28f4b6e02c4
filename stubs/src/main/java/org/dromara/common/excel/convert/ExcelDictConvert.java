package org.dromara.common.excel.convert;

import cn.idev.excel.converters.Converter;

/**
 * Stand-in for the framework's Excel dictionary converter, named by SrzDeptVo's annotations;
 * no job of the module reads or writes Excel.
 */
public class ExcelDictConvert implements Converter<Object> {
}
