/*
 * Boots the Spring application, scanning components under com.sellano, registering tk.mybatis
 * mappers from com.sellano.db.mapper and importing the FastDFS client configuration.
 */
package com.sellano.backstage;

import com.github.tobato.fastdfs.FdfsClientConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

import tk.mybatis.spring.annotation.MapperScan;

@SpringBootApplication(scanBasePackages = "com.sellano")
@MapperScan("com.sellano.db.mapper")
@Import(FdfsClientConfig.class)
public class BackstageApplication {

	public static void main(String[] args) {
		SpringApplication.run(BackstageApplication.class, args);
	}
}
