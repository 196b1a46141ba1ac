/*
 * Renders a JasperReports template into a PDF and uploads the bytes to ODFS under the "osc" name,
 * returning the upload's inner URL. The path variant compiles a .jrxml to a .jasper file beside it
 * and fills from that file. The stream variant compiles the template in memory. Both wrap the list
 * in a bean collection data source, pass the single parameter isShowImage, export into a byte
 * array rather than a file, and return an empty string when a caught error occurs.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.architecture.odfs.upload.client.OdfsUploadClient;
import com.calvatro.architecture.odfs.upload.client.UploadException;
import com.calvatro.architecture.odfs.upload.client.domain.UploadResult;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FormPrint implements IPrint {

    private static Logger logger = LoggerFactory.getLogger(FormPrint.class);

    /**
     * The compile step sits outside the try, so a template error reaches the caller as
     * JRException. Each call rewrites the .jasper file, so the template's directory must be
     * writable.
     */
    @Override
    public String formPrint(String jrxmlPath, String fileName, List<Object> sourceList) throws JRException {
        // Stays empty unless the upload completes, so an empty return signals failure to the
        // caller.
        String path = "";
        // For example, "reports/order.jrxml" becomes "reports/order.jasper", which is where the
        // compiled report is written and then read back by fillReport.
        String jasperFilePath = converFileName(jrxmlPath);
        //将jrxml文件生成jasper
        JasperCompileManager.compileReportToFile(jrxmlPath, jasperFilePath);
        //创建数据集合
        JRDataSource beanColDataSource = new JRBeanCollectionDataSource(sourceList);
        Map parameters = new HashMap<String, Object>();
        // Passed as the String "true", not a Boolean.
        parameters.put("isShowImage", "true");
        //填充模板数据
        try {
            JasperPrint print = JasperFillManager.fillReport(jasperFilePath, parameters, beanColDataSource);
            ByteArrayOutputStream outputStreams = new ByteArrayOutputStream();
            //将模板导出成PDF文件后，不是物理文件，继续存储为字节码
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
            exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, outputStreams);
            exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "UTF-8");
            exporter.exportReport();
            // The whole PDF is held in memory and rewrapped as a stream for the upload client.
            byte[] bytes = outputStreams.toByteArray();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);

            OdfsUploadClient uploadClient = OdfsUploadClient.getInstanceFromConfig();
            UploadResult responseMsg = uploadClient.upload(fileName, "osc", inputStream);
            LoggerFactory.getLogger(this.getClass()).debug(responseMsg.getResultDetail().get(0).getInner_url());
            // Only the first detail entry is used; an empty detail list throws here and is caught
            // below, leaving path empty.
            path = responseMsg.getResultDetail().get(0).getInner_url();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            e.printStackTrace();
        }
        return path;
    }

    /**
     * No file is written here. A compile failure is logged and leaves jsperReport null, and
     * filling is still attempted with it.
     */
    @Override
    public String formPrint(InputStream inputStream, String fileName, List<Object> sourceList) {
        String path = "";
        JasperReport jsperReport = null;
        try {
            jsperReport = JasperCompileManager.compileReport(inputStream);
        } catch (JRException e) {
            OdyExceptionFactory.log(e);
            e.printStackTrace();
        }

        // 设置报表参数信息
        Map parameters = new HashMap<String, Object>();
        parameters.put("isShowImage", "true");
        // 设置data参数信息
        JRDataSource beanColDataSource = new JRBeanCollectionDataSource(sourceList);
        //填充模板数据
        try {
            // Only JRException and UploadException are caught in this variant, so any other
            // runtime error from here down propagates to the caller.
            JasperPrint print = JasperFillManager.fillReport(jsperReport, parameters, beanColDataSource);
            ByteArrayOutputStream outputStreams = new ByteArrayOutputStream();
            //将模板导出成PDF文件后，不是物理文件，继续存储为字节码
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
            exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, outputStreams);
            exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "UTF-8");
            exporter.exportReport();
            byte[] bytes = outputStreams.toByteArray();
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(bytes);

            OdfsUploadClient uploadClient = OdfsUploadClient.getInstanceFromConfig();
            UploadResult responseMsg = uploadClient.upload(fileName, "osc", byteInputStream);
            LoggerFactory.getLogger(this.getClass()).debug(responseMsg.getResultDetail().get(0).getInner_url());
            // If the detail list is empty, get(0) throws IndexOutOfBoundsException, which neither
            // catch below handles.
            path = responseMsg.getResultDetail().get(0).getInner_url();
            logger.info("printPath" + path);
        } catch (JRException e) {
            OdyExceptionFactory.log(e);
            e.printStackTrace();
        } catch (UploadException e) {
            OdyExceptionFactory.log(e);
            e.printStackTrace();
        }
        LoggerFactory.getLogger(this.getClass()).debug("game over");
        return path;
    }

    //将jrxml路径转换成jasper路径
    private String converFileName(String path) {
        String jasperPath = path;
        int pos = path.lastIndexOf("/");
        String fileName = null;
        String filePath = null;
        // A lone leading slash gives pos 0 and takes the else branch: "/order.jrxml" still yields
        // "/order.jasper".
        if (pos > 0) {
            fileName = path.substring(path.lastIndexOf("/") + 1);
            fileName = fileName.substring(0, fileName.indexOf("."));
            filePath = path.substring(0, path.lastIndexOf("/"));
            jasperPath = filePath + "/" + fileName + ".jasper";
        } else {
            // Without a separator, the cut is at the first dot of the whole string.
            fileName = path.substring(0, path.indexOf("."));
            jasperPath = fileName + ".jasper";
        }
        return jasperPath;
    }
}
