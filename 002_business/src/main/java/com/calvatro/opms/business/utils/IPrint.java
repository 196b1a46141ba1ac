/*
 * Contract for filling a Jasper template, given as a path or a stream, with a list of beans,
 * producing a PDF, uploading it and returning where it was stored.
 */
package com.calvatro.opms.business.utils;

import java.io.InputStream;
import java.util.List;

import net.sf.jasperreports.engine.JRException;

public interface IPrint {
    /**
     * 将信息数据填充到jrxml里面 生成相应的pdf文档 再上传到远程服务器上
     */
    String formPrint(String jrxmlPath, String fileName, List<Object> list) throws JRException;

    /**
     * 将信息数据填充到模板输入流 生成相应的pdf文档 再上传到远程服务器上
     */
    String formPrint(InputStream inputStream, String fileName, List<Object> list);
}
